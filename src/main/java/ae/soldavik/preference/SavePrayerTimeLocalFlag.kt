/*
 * Stores the Boolean flag for whether prayer times are calculated locally under
 * "is_prayer_time_calculated_locally" in preferences.
 */
package ae.soldavik.preference

import kotlinx.coroutines.CoroutineScope

class SavePrayerTimeLocalFlag(private val appPreferences: AppPreferences, private val isPrayerTimeCalculatedLocally : Boolean) {
    suspend operator fun CoroutineScope.invoke() {
        appPreferences.setBoolean("is_prayer_time_calculated_locally", isPrayerTimeCalculatedLocally)
    }
}
