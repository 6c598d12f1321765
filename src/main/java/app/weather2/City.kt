/*
 * Holds a city's id, name, coordinates, country and population, all optional.
 */
package app.weather2

data class City(
    val id: Int? = null,
    val name: String? = null,
    val coord: Coordinate? = null,
    val country: String? = null,
    val population: Int? = null)
