/*
 * Groups nested coordinate, main, wind, clouds and sys records with scalar fields, and every
 * property defaults to null, so readers must null-check each level.
 */
package weather.model

data class EntityDayWeather(
    val coord:EntityCoordinate?=null,
    val weatherDes:List<WeatherDescriptionEntity>?=null,
    val base:String?=null,
    val main: EntityMainWeather?=null,
    val visibility:Int? = null,
    val wind: WindEntity? = null,
    val clouds: EntityClouds? = null,
    val dt:Long? = null,
    val sys:EntitySys? = null,
    val timezone:Int? = null,
    val id:Int? = null,
    val name:String? = null,
    val cod:Int? = null)
