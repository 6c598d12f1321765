package ae.soldavik.prayerqibla.feature.data.model

/**
 * One place of the nearby search's results: toGetLatLng reads its geometry and name.
 */
data class Result(
    val geometry: Geometry,
    val name: String
)
