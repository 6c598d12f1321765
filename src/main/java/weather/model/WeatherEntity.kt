/*
 * Defines the Room row for one weather record: an id key, day and multi-day weather objects, and
 * coordinates, each nullable and defaulting to null.
 */
package weather.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = WeatherEntity.WEATHER_TABLE)
data class WeatherEntity(
    @PrimaryKey
    val id: Long? = null,
    val dayWeather: EntityDayWeather? = null,
    val daysWeather: EntityDaysWeather? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    ) {
    override fun toString(): String =
        "EntityWeatherJsonModel(id=" + id + ", dayWeather=" + dayWeather + ", daysWeather=" + daysWeather + ", latitude=" + latitude + ", longitude=" + longitude + ")"

    companion object {
        const val WEATHER_TABLE = "weather_table"
    }
}
