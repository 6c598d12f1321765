package app.weather2

/**
 * One day of the forecast. [dt] is the day's time in seconds since the epoch; [weatherDes] holds
 * the day's conditions, the first one being the one shown.
 */
data class DaysWeatherList(
    val dt: Long? = null,
    val temp: DailyTemperature? = null,
    val pressure: Double? = null,
    val humidity: Double? = null,
    val speed: Double? = null,
    val deg: Int? = null,
    val clouds: Double? = null,
    val weatherDes: List<WeatherDescription>? = null,
)
