/*
 * Gson model of one preference entry mapping PascalCase JSON keys to fields that are all nullable
 * and default to null. Start and end times are kept as plain strings, unparsed.
 */
package network.preference

import com.google.gson.annotations.SerializedName

data class NetworkSyderioPreference(
    @SerializedName("AdhkarType")
    val adhkarType: String? = null,

    @SerializedName("AudibleBookId")
    val audibleBookId: Int? = null,

    @SerializedName("DeviceID")
    val deviceID: String? = null,

    @SerializedName("DeviceType")
    val deviceType: String? = null,

    @SerializedName("EndTime")
    val endTime: String? = null,

    @SerializedName("NotificationType")
    val notificationType: String? = null,

    @SerializedName("RepeatCount")
    val repeatCount: Int? = null,

    @SerializedName("StartTime")
    val startTime: String? = null,

    @SerializedName("Status")
    val status: Boolean? = null,

    @SerializedName("Tone")
    val tone: String? = null,
)
