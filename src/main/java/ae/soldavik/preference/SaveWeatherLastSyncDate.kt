/*
 * Stores the weather sync time in milliseconds as a Long under "weather_last_sync_date".
 */
package ae.soldavik.preference

import kotlinx.coroutines.CoroutineScope

class SaveWeatherLastSyncDate(private val appPreferences: AppPreferences, private val timeInMilli : Long) {
    suspend operator fun CoroutineScope.invoke() {
        appPreferences.setLong("weather_last_sync_date", timeInMilli)
    }
}
