/*
 * Pairs nullable lon and lat doubles, and either one may be null.
 */
package weather.model

data class EntityCoordinate(
    val lon:Double?= null,
    val lat:Double?=null)
