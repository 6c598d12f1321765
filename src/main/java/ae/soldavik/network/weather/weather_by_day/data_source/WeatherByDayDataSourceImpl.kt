package ae.soldavik.network.weather.weather_by_day.data_source

import dagger.Lazy
import app.result.ApiResult
import app.result.Success
import app.weather2.DayWeather
import app.weather2.DaysWeather
import app.weather2.WeatherResponse
import app.weather.request.WeatherByDayRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import weather.WeatherRetrofitManager
import network3.BaseErrorHandler

/**
 * Implementation of [WeatherByDayDataSource] that fetches data from the API.
 * This class is responsible for making network calls and handling errors.
 */
class WeatherByDayDataSourceImpl(
    private val weatherRetrofitManager: WeatherRetrofitManager,
    private val googleGson: Lazy<Gson>,
) : BaseErrorHandler(), WeatherByDayDataSource {

    override suspend fun getWeatherByDay(request: WeatherByDayRequest): ApiResult<WeatherResponse> {
        var lastError: ApiResult<WeatherResponse> = defaultErrorInitialization

        repeat(retryCount) {
            try {
                val response =
                    weatherRetrofitManager.retrofitAPI.getWeatherByDay(request)

                // A null or empty list returns at once without further retries. That result is the
                // default error on the first attempt, otherwise the error kept from the previous
                // failed attempt.
                if (!response.isNullOrEmpty()) {
                    // Only the first element is used.
                    val weatherByDays = response[0]
                    // Both fields hold escaped JSON text. The !! throws on null, which the catch
                    // below treats as a failed attempt and retries. Unescaping is one
                    // left-to-right pass, so backslash, backslash, n becomes a literal backslash
                    // and n, not a newline.
                    val dayWeatherSource = unescapeString(weatherByDays._dayWeatherStr!!)
                    val dayWeatherList = unescapeString(weatherByDays._daysWeatherStr!!)
                    val daysWeather : DayWeather = googleGson.get().fromJson(dayWeatherSource, DayWeatherTypeToken().type)
                    val forecast : DaysWeather = googleGson.get().fromJson(dayWeatherList, DetailWeatherTypeToken().type)
                    return Success(data = weatherByDays.let {
                        it.copy(
                            dayWeather = daysWeather,
                            daysWeather = forecast
                        )
                    })
                } else {
                    return lastError
                }

            } catch (e: Exception) {
                lastError = handleErrorException(e)
                delay(500L)
            }
        }

        return lastError
    }

    /**
     * These subclasses keep the generic type at runtime so Gson's fromJson can use it.
     */
    class DetailWeatherTypeToken : TypeToken<DaysWeather>() {}
    class DayWeatherTypeToken : TypeToken<DayWeather>() {}

    /**
     * Function to convert a string to a regular string (unescape the string)
     */
    private fun unescapeString(escapedString: String): String {
        // Create a Regex to find the escape sequences
        val escapePattern = """\\[btnr"'\\]""".toRegex()

        // Replace escape sequences with their corresponding characters
        return escapePattern.replace(escapedString) { matchResult ->
            when (matchResult.value) {
                "\\b" -> "\b" // backspace
                "\\t" -> "\t" // tab
                "\\n" -> "\n" // newline
                "\\r" -> "\r" // carriage return
                "\\\"" -> "\"" // double quote
                "\\'" -> "'" // single quote
                "\\\\" -> "\\" // backslash
                else -> matchResult.value // return the original if no match
            }
        }
    }
}
