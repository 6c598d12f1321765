/*
 * Holds one nullable weather condition entry (id, main, description, icon); toString labels it
 * EntityWeatherDescription.
 */
package weather.model

data class WeatherDescriptionEntity(
    val id: Int? = null,
    val main: String? = null,
    val description: String? = null,
    val icon: String? = null,
) {
    override fun toString(): String =
        "EntityWeatherDescription(id=$id, main=$main, description=$description, icon=$icon)"
}
