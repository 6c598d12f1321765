/*
 * Holds the parameters of a save-notification request, with Gson's SerializedName mapping each
 * Kotlin property to its JSON key, so property names may differ from the keys. Every property is
 * nullable and defaults to null, so a caller fills only the fields a given notification needs. The
 * flags use different types: isEnabled and status are Boolean, isPrimary is an Int, and
 * repeatCount is a String.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class RequestSaveNotification(
    @SerializedName("AdhkarType") val adhkarType: String? = null,
    @SerializedName("AudibleBookId") val audibleBookId: Int? = null,
    @SerializedName("DeviceId") val deviceId: String? = null,
    @SerializedName("DeviceType") val deviceType: String? = null,
    @SerializedName("EndTime") val endTime: String? = null,
    @SerializedName("Is_Enabled") val isEnabled: Boolean? = null,
    @SerializedName("IsPrimary") val isPrimary: Int? = null,
    @SerializedName("Lang") val lang: String? = null,
    @SerializedName("LanguageId") val languageId: Int? = null,
    @SerializedName("NotificationType") val notificationType: String? = null,
    @SerializedName("RepeatCount") val repeatCount: String? = null,
    @SerializedName("StartTime") val startTime: String? = null,
    @SerializedName("Status") val status: Boolean? = null,
    @SerializedName("Tone") val tone: String? = null,
    @SerializedName("Username") val username: String? = null
)
