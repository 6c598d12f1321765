/*
 * Saves the given FCM token string to preferences under the "fcm_token" key when invoked.
 */
package ae.soldavik.preference

import kotlinx.coroutines.CoroutineScope

class SaveFcmToken(private val appPreferences: AppPreferences, private val fcmToken: String) {
    suspend operator fun CoroutineScope.invoke() {
        appPreferences.setString("fcm_token", fcmToken)
    }
}
