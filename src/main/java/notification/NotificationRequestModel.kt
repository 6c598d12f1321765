package notification

import json.JsonName

/**
 * request body (data class) contains the parameters passed to the API server .
 */
data class NotificationRequestModel(
    @JsonName("AudibleBookId")
    val audibleBookId: Int,
    @JsonName("City")
    val city: String? = null,
    @JsonName("Country")
    val country: String = "",
    @JsonName("DeviceID")
    val deviceID: String = "",
    @JsonName("DeviceName")
    val deviceName: String,
    @JsonName("DeviceType")
    val deviceType: String = "ADR", // android device type
    @JsonName("DeviceToken")
    val deviceToken: String,
    @JsonName("Is_Enabled")
    val is_Enabled: Boolean = true,
    @JsonName("Lang")
    val lang: String,
    @JsonName("NickName")
    val nickName: String = "App User",
    @JsonName("ProjectCode")
    val projectCode: String = "Prayer",
    @JsonName("VoipToken")
    val voipToken: String = ""
)
