package app.request2

import com.google.gson.annotations.SerializedName

/**
 * Request body of the prayer times by day: the place ([lat], [lon], with its city and country
 * names), the first day [date] and the number of [days].
 */
data class RequestPrayerByDayModel(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double,
    @SerializedName("date")
    val date: String,
    @SerializedName("Days")
    val days: Int? = null,
    @SerializedName("City")
    val cityName: String? = null,
    @SerializedName("Country")
    val countryName: String? = null,
    @SerializedName("DeviceId")
    val deviceId: String? = null,
)
