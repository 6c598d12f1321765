/*
 * Saves the given prayer type last-sync date as a String under "prayer_type_last_sync_date".
 */
package ae.soldavik.preference

import kotlinx.coroutines.CoroutineScope

class SavePrayerTypeLastSyncDate(private val appPreferences: AppPreferences, private val date : String) {
    suspend operator fun CoroutineScope.invoke() {
        appPreferences.setString("prayer_type_last_sync_date", date)
    }
}
