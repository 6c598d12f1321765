package app.location2

import com.google.gson.annotations.SerializedName

/**
 * Request body for removing one saved location (by its geoLocationId) from the device's
 * preferences on the server.
 */
data class DeletePreferredLocationRequest(
    @SerializedName("DeviceId")
    val deviceId: String? = null,
    @SerializedName("DeviceType")
    val deviceType: String? = null,
    @SerializedName("GeoLocationId")
    val geoLocationId: Long,
    @SerializedName("Is_Enabled")
    val isEnabled: Boolean? = null,
    @SerializedName("IsPrimary")
    val isPrimary: Int? = null,
    @SerializedName("Lang")
    val lang: String? = null,
    @SerializedName("Username")
    val username: String? = null
)
