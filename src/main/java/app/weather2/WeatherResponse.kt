package app.weather2

/**
 * The weather the dashboard shows for a place: today's conditions and the forecast by day.
 */
data class WeatherResponse(
    val dayWeather: DayWeather? = null,
    val daysWeather: DaysWeather? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
)
