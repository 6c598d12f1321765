package weather.model

/**
 * The temperatures of one forecast day: day, minimum, maximum, night, evening and morning.
 */
data class EntityTemperature(
    val day: Double? = null,
    val min: Double? = null,
    val max: Double? = null,
    val night: Double? = null,
    val eve: Double? = null,
    val morn: Double? = null,
)
