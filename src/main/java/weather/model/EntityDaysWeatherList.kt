package weather.model

/**
 * One day of the stored forecast. [dt] is the day's time in seconds since the epoch.
 */
data class EntityDaysWeatherList(
    val dt: Long? = null,
    val temp: EntityTemperature? = null,
    val pressure: Double? = null,
    val humidity: Double? = null,
    val speed: Double? = null,
    val deg: Int? = null,
    val clouds: Double? = null,
    val weatherDes: List<WeatherDescriptionEntity>? = null,
)
