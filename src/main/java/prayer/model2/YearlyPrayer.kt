/*
 * Gson model for one location's prayer data within a yearly response, holding city, country and
 * coordinate values as strings plus a list of daily entries.
 */
package prayer.model2

import com.google.gson.annotations.SerializedName
import prayer.model.NetworkPrayerByDaysModel

/**
 * Every field defaults to null, so any key absent from the JSON leaves null and callers must
 * null-check each one.
 */
data class YearlyPrayer(
    @SerializedName("City")
    val city: String? = null,
    @SerializedName("Country")
    val country: String? = null,
    @SerializedName("Days")
    val networkPrayerByDaysModel: List<NetworkPrayerByDaysModel>? = null,
    @SerializedName("Latitude")
    val latitude: String? = null,
    @SerializedName("LatitudeNE")
    val latitudeNE: String? = null,
    @SerializedName("LatitudeSW")
    val latitudeSW: String? = null,
    @SerializedName("Location")
    val location: String? = null,
    @SerializedName("Longitude")
    val longitude: String? = null,
    @SerializedName("LongitudeNE")
    val longitudeNE: String? = null,
    @SerializedName("LongitudeSW")
    val longitudeSW: String? = null
)
