/*
 * Reads five values from the context's default SharedPreferences file and never writes them. Each
 * getter re-reads its key on every access. The SharedPreferences instance is resolved lazily on
 * first use. Missing keys give null for the strings, 3 for the reminder count and false for the
 * status.
 */
package ae.soldavik.preference

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class OldAppPreferences(private val context: Context) {

    /** OLD APP SharedPreference*/
    private val oldAppSharedPreference: SharedPreferences by lazy {
        // A lazy delegate is synchronized by default, so concurrent first reads share one
        // instance.
        PreferenceManager.getDefaultSharedPreferences(context)
    }
    /**
     * OldAppData Preferences
     */

    val oldAppLocation
        get() = oldAppSharedPreference.getString(KEY_OLD_APP_LOCATION, null)

    /**
     * Returns 3 when the key is absent.
     */
    val oldReminderCount
        get() = oldAppSharedPreference.getInt(KEY_OLD_APP_REMINDER_COUNT, 3)

    val oldReminderStartTime
        get() = oldAppSharedPreference.getString(KEY_OLD_APP_REMINDERS_START_TIME, null)

    val oldReminderEndTime
        get() = oldAppSharedPreference.getString(KEY_OLD_APP_REMINDERS_END_TIME, null)

    val oldReminderStatus
        get() = oldAppSharedPreference.getBoolean(KEY_OLD_APP_REMINDERS_STATUS, false)

    companion object {
        /**
         * OldAppPref Keys
         */

        private const val KEY_OLD_APP_REMINDER_COUNT = "dailyAdkarTimes"
        // The key strings must match the stored names exactly, including case, or the defaults are
        // returned.
        private const val KEY_OLD_APP_REMINDERS_START_TIME = "dailyAdkarStartTime"
        private const val KEY_OLD_APP_REMINDERS_END_TIME = "dailyAdkarEndTime"
        private const val KEY_OLD_APP_REMINDERS_STATUS = "isDailyAdkarReminderOn"
        private const val KEY_OLD_APP_LOCATION = "lastKnownLocation"
    }
}
