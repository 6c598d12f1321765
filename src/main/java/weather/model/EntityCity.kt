/*
 * Immutable city record where every property is nullable and defaults to null.
 */
package weather.model

data class EntityCity (
    val id: Int? = null,
    val name: String?= null,
    val coord: EntityCoordinate? = null,
    val country: String? = null,
    val population: Int? = null)
