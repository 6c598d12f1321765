package app.weather2

import com.google.gson.annotations.SerializedName

/**
 * The weather the dashboard shows for a place: today's conditions and the forecast by day.
 */
data class WeatherResponse(
    val dayWeather: DayWeather? = null,
    val daysWeather: DaysWeather? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    /** Today's weather as the backend sends it: escaped JSON text, parsed into [dayWeather]. */
    @SerializedName("DayWeather")
    val _dayWeatherStr: String? = null,
    /** The forecast as the backend sends it: escaped JSON text, parsed into [daysWeather]. */
    @SerializedName("DaysWeather")
    val _daysWeatherStr: String? = null,
)
