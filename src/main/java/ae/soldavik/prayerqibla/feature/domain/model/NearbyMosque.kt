/*
 * Holds one mosque entry inside RequestModel.NearbyMosques. Coordinates are kept as strings, and
 * every field defaults to empty or false.
 */
package ae.soldavik.prayerqibla.feature.domain.model

data class NearbyMosque(
    var Address: String = "",
    var Area: String = "",
    var City: String = "",
    var Country: String = "",
    var IsPreferred: Boolean = false,
    var Latitude: String = "",
    var Longitude: String = "",
    var MosqueName: String = ""
)
