package app.location2

import com.google.gson.annotations.SerializedName

/**
 * Request body for saving a location preference.
 */
data class RequestLocationSavedPreference(

    @SerializedName("Address")
    val address: String? = null,

    @SerializedName("City")
    val city: String? = null,

    @SerializedName("Country")
    val country: String? = null,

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


    @SerializedName("Latitude")
    val latitude: Double,

    @SerializedName("Locality")
    val locality: String? = null,

    @SerializedName("Longitude")
    val longitude: Double,

    @SerializedName("SubLocality")
    val subLocality: String? = null,

    @SerializedName("TimeZone")
    val timeZone: String? = null,

    @SerializedName("Username")
    val username: String? = null,

    @SerializedName("Weather")
    val weather: String? = null
)
