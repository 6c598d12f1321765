/*
 * Serves weather data from the local database as response models and refreshes it from the
 * network. Reads go only to the DAO and map the stored entity back with asUIModel, either once or
 * as a flow wrapped in WeatherFlow. syncWeatherByDays fetches from the network data source on the
 * IO dispatcher. On success it replaces the stored data and records the sync time in preferences.
 */
package ae.soldavik.data.weather

import ae.soldavik.database.weather.prayer_by_day.dao.WeatherByDaysDao
import ae.soldavik.network.weather.weather_by_day.data_source.WeatherByDayDataSource
import ae.soldavik.preference.AppPreferences
import weather.model.asUIModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import app.weather.request.WeatherByDayRequest
import app.result.ApiLoading
import app.result.ApiResult
import app.result.Error
import app.result.Success
import timber.log.Timber
import app.weather2.WeatherResponse

class WeatherRepositoryImpl(
    private val weatherDataSource: WeatherByDayDataSource,
    private val weatherByDayDao: WeatherByDaysDao,
    private val appSharedPreference: AppPreferences,
    private val ioDispatcher: CoroutineDispatcher
) : WeatherRepository {

    /**
     * Returns null when the DAO has nothing stored; otherwise it maps the entity to the response
     * model.
     */
    override suspend fun getWeatherByDays(): WeatherResponse? {
        return weatherByDayDao.getWeatherByDays()?.let {
            it.asUIModel()
        }
    }

    /**
     * The DAO flow is wrapped in WeatherFlow rather than mapped here, and a null flow from the DAO
     * gives null.
     */
    override suspend fun getWeatherByDaysFlow(): Flow<WeatherResponse?>? {
        return weatherByDayDao.getWeatherByDaysFlow()
            ?.let { WeatherFlow(it) }
    }

    override suspend fun syncWeatherByDays(requestWeatherByDaysModel: WeatherByDayRequest): Boolean =
        withContext(ioDispatcher) {
            var isSync = false

            // Only Success changes the database, while ApiLoading and Error leave stored data
            // untouched and the result stays false.
            when (val response = weatherDataSource.getWeatherByDay(requestWeatherByDaysModel) as ApiResult<WeatherResponse>) {
                is Success -> {
                    Timber.d("syncWeatherByDays API Success _daysWeatherStr==" + response.data._daysWeatherStr)
                    Timber.d("syncWeatherByDays API Success daysWeather==" + response.data.daysWeather)
                    Timber.d("syncWeatherByDays API Success==" + response.data.dayWeather)
                    // Old data is deleted before the new entity is upserted, so the stored state
                    // reflects the latest response.
                    weatherByDayDao.deleteWeatherByDays()
                    weatherByDayDao.upsertWeatherByDays(
                        response.data.asEntityModel(
                            requestWeatherByDaysModel.lat,
                            requestWeatherByDaysModel.lon
                        )
                    )

                    isSync = true

                    // The sync time is saved in epoch milliseconds, and only after the database
                    // write has finished.
                    appSharedPreference.weatherLastSyncDate = System.currentTimeMillis()
                }

                is ApiLoading -> {
                    Timber.d("syncWeatherByDays Repository API Loading")
                }

                is Error -> {
                    Timber.e("syncWeatherByDays API Error= errorModel=" + response.errorModel)
                    isSync = false
                }

            }

            Timber.d("syncWeatherByDays Repository isSync=${isSync}")

            // This is true only when the Success branch ran.
            return@withContext isSync
        }
}
