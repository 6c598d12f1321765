/*
 * Describes one saved location as exchanged in JSON through Gson, with each property bound to a
 * PascalCase key by @SerializedName, so renaming a Kotlin property leaves the wire format
 * unchanged.
 */
package network.preference

import com.google.gson.annotations.SerializedName

/**
 * Only geoLocationId and id are required constructor arguments with no default; every other field
 * defaults to null. Coordinates, timestamps, timezone and next prayer data are kept as plain
 * strings and are not parsed here.
 */
data class NetworkLocationPreference(
    @SerializedName("Address") val address: String? = null,
    @SerializedName("City") val city: String? = null,
    @SerializedName("Country") val country: String? = null,
    @SerializedName("CreatedOn") val createdOn: String? = null,
    @SerializedName("DeviceId") val deviceId: String? = null,
    @SerializedName("GeoLocationId") val geoLocationId: Long,
    @SerializedName("ID") val id: Long,
    @SerializedName("IsPrimary") val isPrimary: Boolean? = null,
    @SerializedName("Latitude") val latitude: String? = null,
    @SerializedName("Locality") val locality: String? = null,
    @SerializedName("Longitude") val longitude: String? = null,
    @SerializedName("ModifiedOn") val modifiedOn: String? = null,
    @SerializedName("NextPrayerTime") val nextPrayerTime: String? = null,
    @SerializedName("NextPrayerTitle") val nextPrayerTitle: String? = null,
    @SerializedName("NextPrayerTitleEng") val nextPrayerTitleEng: String? = null,
    @SerializedName("Sublocality") val subLocality: String? = null,
    @SerializedName("Timezone") val timezone: String? = null,
    @SerializedName("Weather") val weather: String? = null
)
