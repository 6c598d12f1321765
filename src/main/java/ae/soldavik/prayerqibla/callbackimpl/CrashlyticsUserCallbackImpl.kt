/*
 * Implements UserSessionCallbacks: sign-up, login and logout each make the same setOrClearUserInfo
 * call on a CrashlyticsLogger that the dagger Lazy creates only when one of them first runs.
 */
package ae.soldavik.prayerqibla.callbackimpl

import analytics.CrashlyticsLogger
import callback.UserSessionCallbacks
import dagger.Lazy

class CrashlyticsUserCallbackImpl(
    private val crashlyticsManager: Lazy<CrashlyticsLogger>
) : UserSessionCallbacks {
    override fun signUp() {
        crashlyticsManager.get().setOrClearUserInfo()
    }

    override fun login() {
        crashlyticsManager.get().setOrClearUserInfo()
    }

    override fun logout() {
        crashlyticsManager.get().setOrClearUserInfo()
    }
}
