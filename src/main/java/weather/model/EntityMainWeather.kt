package weather.model

/**
 * The current conditions block of the stored day weather. Every field defaults to null.
 */
data class EntityMainWeather(
    val temp: Double? = null,
    val feelsLike: Double? = null,
    val tempMin: Double? = null,
    val tempMax: Double? = null,
    val pressure: Int? = null,
    val humidity: Int? = null,
    val seaLevel: Int? = null,
)
