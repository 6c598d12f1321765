package notification

import com.google.gson.annotations.SerializedName

/**
 * request body (data class) contains the parameters passed to the API server .
 */
data class NotificationRequestModel(
    @SerializedName("AudibleBookId")
    val audibleBookId: Int,
    @SerializedName("City")
    val city: String? = null,
    @SerializedName("Country")
    val country: String = "",
    @SerializedName("DeviceID")
    val deviceID: String = "",
    @SerializedName("DeviceName")
    val deviceName: String,
    @SerializedName("DeviceType")
    val deviceType: String = "ADR", // android device type
    @SerializedName("DeviceToken")
    val deviceToken: String,
    @SerializedName("Is_Enabled")
    val is_Enabled: Boolean = true,
    @SerializedName("Lang")
    val lang: String,
    @SerializedName("NickName")
    val nickName: String = "App User",
    @SerializedName("ProjectCode")
    val projectCode: String = "Prayer",
    @SerializedName("VoipToken")
    val voipToken: String = ""
)
