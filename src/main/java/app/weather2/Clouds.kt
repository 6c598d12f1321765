/*
 * Holds a single optional cloud value named all, null by default.
 */
package app.weather2

data class Clouds(
    val all: Int? = null)
