/*
 * Stores the device sync time in milliseconds as a Long under "device_preference_last_sync_date".
 */
package ae.soldavik.preference

import kotlinx.coroutines.CoroutineScope

class SaveDeviceSyncDate(private val appPreferences: AppPreferences, private val timeInMilli : Long) {
    suspend operator fun CoroutineScope.invoke() {
        appPreferences.setLong("device_preference_last_sync_date", timeInMilli)
    }
}
