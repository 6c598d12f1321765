/*
 * Wraps Firebase Crashlytics: building the logger initializes the default FirebaseApp, and its
 * methods then send log messages, non-fatal exceptions and user and app tags. Turning collection
 * on also pushes the user tags, and setOrClearUserInfo reads the stored preferences afresh on
 * every call. Every method catches its own exception and only prints or logs it, so callers never
 * see a failure.
 */
package analytics

import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import logging.AppLog

class CrashlyticsLogger @Inject constructor(
    mContext: Context,
    private val userSharedPreference: UserInfoPreferences,
    private val appSharedPreference: AppPreferences
) {

    init {
        // Runs before any method can call FirebaseCrashlytics.getInstance(), which needs an
        // initialized FirebaseApp.
        FirebaseApp.initializeApp(mContext)
    }

    fun customLog(message: String?) {
        try {
            // A null message is skipped rather than logged.
            message?.let {
                FirebaseCrashlytics.getInstance().log(it)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun enableCrashlyticsOnReleaseBuildOnly() {
        try {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            setOrClearUserInfo()

        } catch (ex: Exception) {
            AppLog.e("Exception: ${ex.message} \nException=$ex")
        }
    }

    fun recordCustomException(exception: Exception) {
        try {
            FirebaseCrashlytics.getInstance().recordException(exception)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOrClearUserInfo() {
        try {
            val user = userSharedPreference.userInfo
            FirebaseCrashlytics.getInstance().run {
                // With no stored user, the ID and the "email" key become empty strings, which
                // replaces earlier values.
                setUserId(user?.username ?: "")
                setCustomKey("email", user?.username ?: "")
                setCustomKey("lang", appSharedPreference.languageCode)
                // A missing flavour is reported as "-".
                setCustomKey("flavour", appSharedPreference.getProductFlavour() ?: "-")
                setCustomKey("build_type", "release")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
