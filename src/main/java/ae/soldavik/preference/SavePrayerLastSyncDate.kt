/*
 * Saves the given prayer last-sync date, held as a String, under "prayer_last_sync_date".
 */
package ae.soldavik.preference

import kotlinx.coroutines.CoroutineScope

class SavePrayerLastSyncDate(private val appPreferences: AppPreferences, private val date : String) {
    suspend operator fun CoroutineScope.invoke() {
        appPreferences.setString("prayer_last_sync_date", date)
    }
}
