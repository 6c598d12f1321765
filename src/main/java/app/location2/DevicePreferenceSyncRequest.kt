package app.location2

import com.google.gson.annotations.SerializedName

/**
 * Request body for reading the device's saved preferences (locations, adhan and adhkar settings)
 * back from the server.
 */
data class DevicePreferenceSyncRequest(
    @SerializedName("DeviceId")
    val deviceId: String? = null,
    @SerializedName("DeviceType")
    val deviceType: String? = null,
    @SerializedName("Is_Enabled")
    val isEnabled: Boolean? = null,
    @SerializedName("IsPrimary")
    val isPrimary: Int? = null,
    @SerializedName("Lang")
    val lang: String? = null,
    @SerializedName("Username")
    val username: String? = null
)
