package app.weather2

import com.google.gson.annotations.SerializedName

/**
 * The forecast by day for a city. [list] is stored and read as "daysWeatherList".
 */
data class DaysWeather(
    val city: City? = null,
    val cod: String? = null,
    val message: Int? = null,
    val cnt: Int? = null,
    @SerializedName("daysWeatherList")
    val list: List<DaysWeatherList>? = null,
)
