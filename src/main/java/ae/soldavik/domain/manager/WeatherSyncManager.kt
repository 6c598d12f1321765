package ae.soldavik.domain.manager

import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.data.weather.WeatherRepository
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import android.content.Context
import app.weather.request.WeatherByDayRequest
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Syncs the weather of the primary location: today's weather and the forecast by day.
 */
class WeatherSyncManager(
    val context: Context,
    private val weatherRepository: WeatherRepository,
    private val appSharedPreference: AppPreferences,
    private val userSharedPreference: UserInfoPreferences,
    private val devicePreferenceRepository: LocationPreferenceRepository
) {

    /**
     * Unless forced, skips the network call when the last successful sync was less than an hour
     * ago, and reports that as success. The repository stores the sync time on success.
     */
    suspend fun executeTask(isForced: Boolean = false): Boolean {
        if (!isForced) {
            val diffInMilliSec = System.currentTimeMillis() - appSharedPreference.weatherLastSyncDate
            if (diffInMilliSec < (3600 * 1000)) {
                Timber.e("SyncWorker WeatherSyncManager executeTask is Already synced= ${diffInMilliSec / 60000} mins ago")
                return true
            }
        }
        val location = devicePreferenceRepository.getPrimaryLocation()
        if (location == null) {
            Timber.e("SyncWorker WeatherSyncManager executeTask no primary location")
            return false
        }
        val request = WeatherByDayRequest(
            lat = location.latitude,
            lon = location.longitude,
            date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date()),
            days = WEATHER_DAYS,
            units = appSharedPreference.getTemperatureUnitKey()
        )
        val isWeatherSynced = weatherRepository.syncWeatherByDays(request)
        Timber.d("SyncWorker WeatherSyncManager executeTask isWeatherSynced=$isWeatherSynced")
        return isWeatherSynced
    }

    companion object {
        /** Days of forecast fetched in one sync. */
        const val WEATHER_DAYS = 7
    }
}
