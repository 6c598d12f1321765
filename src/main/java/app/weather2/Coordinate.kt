/*
 * Holds an optional longitude and latitude, both null by default.
 */
package app.weather2

data class Coordinate(
    val lon: Double? = null,
    val lat: Double? = null)
