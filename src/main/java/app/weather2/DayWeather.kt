package app.weather2

/**
 * Today's weather. Every field defaults to null.
 */
data class DayWeather(
    val coord: Coordinate? = null,
    val weatherDes: List<WeatherDescription>? = null,
    val base: String? = null,
    val main: MainWeather? = null,
    val visibility: Int? = null,
    val wind: Wind? = null,
    val clouds: Clouds? = null,
    val dt: Long? = null,
    val sys: SysInfo? = null,
    val timezone: Int? = null,
    val id: Int? = null,
    val name: String? = null,
    val cod: Int? = null,
)
