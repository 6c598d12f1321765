package app.weather2

/**
 * Wind speed and direction in degrees.
 */
data class Wind(
    val speed: Double? = null,
    val deg: Int? = null,
)
