package prayer.api

import app.weather.request.WeatherByDayRequest
import app.weather2.WeatherResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Weather endpoint of the app's backend: today's weather and the forecast by day, each sent as
 * escaped JSON text in the first element of the answer.
 */
interface WeatherApi {
    @POST("api/PrayerApi/GetWeather")
    suspend fun getWeatherByDay(@Body request: WeatherByDayRequest): List<WeatherResponse>?
}
