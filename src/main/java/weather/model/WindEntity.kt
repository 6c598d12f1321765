/*
 * Holds nullable wind speed and deg values; toString labels it EntityWind.
 */
package weather.model

data class WindEntity(
    val speed: Double? = null,
    val deg: Int? = null,
) {
    override fun toString(): String = "EntityWind(speed=$speed, deg=$deg)"
}
