package app.weather.request

import com.google.gson.annotations.SerializedName

/**
 * Request body of the weather by day: the place ([lat], [lon]), the first day [date], the
 * number of [days] of forecast and the [units] of its temperatures (metric or imperial).
 */
data class WeatherByDayRequest(
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lon")
    val lon: Double? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("Days")
    val days: Int? = null,
    @SerializedName("units")
    val units: String? = null,
)
