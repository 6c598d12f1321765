/*
 * Plain latitude and longitude pair, without Location's name field.
 */
package ae.soldavik.prayerqibla.feature.data.model

data class Northeast(
    val lat: Double,
    val lng: Double
)
