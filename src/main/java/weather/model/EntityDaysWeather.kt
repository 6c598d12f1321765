/*
 * Bundles an EntityCity with a nullable list of EntityDaysWeatherList entries.
 */
package weather.model

data class EntityDaysWeather(
    val city: EntityCity? = null,
    val cod: String? = null,
    val message:Int? = null,
    val cnt:Int? = null,
    val daysWeatherList:List<EntityDaysWeatherList>? = null)
