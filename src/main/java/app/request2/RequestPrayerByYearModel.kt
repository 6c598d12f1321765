package app.request2

import com.google.gson.annotations.SerializedName

/**
 * Request body of the yearly UAE prayer times; [createdDate] is the timestamp of the last stored
 * answer, so the server can tell whether anything changed since.
 */
data class RequestPrayerByYearModel(
    @SerializedName("DeviceId")
    val deviceId: String? = null,
    @SerializedName("FcmToken")
    val fcmToken: String? = null,
    @SerializedName("DeviceType")
    val deviceType: String? = null,
    @SerializedName("LanguageType")
    val languageType: String? = null,
    @SerializedName("CreatedDate")
    val createdDate: String? = null,
)
