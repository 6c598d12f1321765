/*
 * Wraps one nullable integer, all, which defaults to null when omitted.
 */
package weather.model

data class EntityClouds (
    val all:Int?=null)
