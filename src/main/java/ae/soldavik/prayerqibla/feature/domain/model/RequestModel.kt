/*
 * Forms the body that performParticipation posts. It pairs device identifiers and position with
 * the nearby mosques list, and every field defaults to empty.
 */
package ae.soldavik.prayerqibla.feature.domain.model

data class RequestModel(
    val City: String = "",
    val Country: String = "",
    val DeviceToken: String = "",
    val DeviceUuid: String = "",
    val Latitude: String = "",
    val Longitude: String = "",
    val NearbyMosques: List<NearbyMosque> = emptyList()
)
