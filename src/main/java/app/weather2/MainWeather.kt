package app.weather2

/**
 * Current temperature, feel, range, pressure and humidity.
 */
data class MainWeather(
    val temp: Double? = null,
    val feelsLike: Double? = null,
    val tempMin: Double? = null,
    val tempMax: Double? = null,
    val pressure: Int? = null,
    val humidity: Int? = null,
    val seaLevel: Int? = null,
)
