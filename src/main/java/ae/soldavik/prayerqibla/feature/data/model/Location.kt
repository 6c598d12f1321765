/*
 * Coordinate pair whose mutable name is filled by NearbyEntityMapper.toGetLatLng.
 */
package ae.soldavik.prayerqibla.feature.data.model

data class Location(
    val lat: Double,
    val lng: Double,
    var locationName : String
)
