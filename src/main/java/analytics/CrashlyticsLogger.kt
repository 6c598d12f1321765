package analytics

import F3.k_2
import N7.g_2
import U7.c_2
import Y7.o_2
import Y7.q_2
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import android.content.Context
import java.util.Collections
import javax.inject.Inject
import logging.AppLog

class CrashlyticsLogger @Inject constructor(
    mContext: Context,
    private val userSharedPreference: UserInfoPreferences,
    private val appSharedPreference: AppPreferences
) {

    init {
        g_2.f(mContext)
    }

    /**
     * Null messages are dropped, and any logging failure is printed rather than thrown to the
     * caller.
     */
    fun customLog(message: String?) {
        try {
            message?.let {
                val core = c_2.a().a
                // The value is milliseconds since core.d; for example, now 5000 and d 2000 give
                // 3000.
                val elapsed = System.currentTimeMillis() - core.d
                core.o.a_3.a(q_2(core, elapsed, it, 0))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Unlike the other methods, failures here go to AppLog instead of a printed stack trace.
     */
    fun enableCrashlyticsOnReleaseBuildOnly() {
        try {
            c_2.a().b()
            setOrClearUserInfo()

        } catch (ex: Exception) {
            AppLog.e("Exception: ${ex.message} \nException=$ex")
        }
    }

    fun recordCustomException(exception: Exception) {
        try {
            val core = c_2.a().a
            core.o.a_3.a(o_2(core, exception, Collections.emptyMap<String, String>(), 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A missing user sends empty strings for both identifier and email; a missing flavour sends
     * "-".
     */
    fun setOrClearUserInfo() {
        try {
            val user = userSharedPreference.getUserInfo()
            c_2.a().run {
                val core = this.a
                core.o.a_3.a(k_2(core, 7, user?.username ?: ""))
                c("email", user?.username ?: "")
                c("lang", appSharedPreference.getLanguageCode())
                c("flavour", appSharedPreference.getProductFlavour() ?: "-")
                // This key is always "release", whatever build runs it.
                c("build_type", "release")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
