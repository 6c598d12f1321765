/*
 * Saves the given date string under the "uae_prayer_sync_date" key in preferences.
 */
package ae.soldavik.preference

import kotlinx.coroutines.CoroutineScope

class SaveUaePrayerSyncDate(private val appPreferences: AppPreferences, private val date : String) {
    suspend operator fun CoroutineScope.invoke() {
        appPreferences.setString("uae_prayer_sync_date", date)
    }
}
