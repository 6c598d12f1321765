package app.request

import G8.b_2

/**
 * Every field is nullable with a null default, so a request can be built with named arguments for
 * only the fields it needs.
 */
data class RequestSaveNotification(
    @b_2("AdhkarType") val adhkarType: String? = null,
    @b_2("AudibleBookId") val audibleBookId: Int? = null,
    @b_2("DeviceId") val deviceId: String? = null,
    @b_2("DeviceType") val deviceType: String? = null,
    @b_2("EndTime") val endTime: String? = null,
    @b_2("Is_Enabled") val isEnabled: Boolean? = null,
    @b_2("IsPrimary") val isPrimary: Int? = null,
    @b_2("Lang") val lang: String? = null,
    @b_2("LanguageId") val languageId: Int? = null,
    @b_2("NotificationType") val notificationType: String? = null,
    @b_2("RepeatCount") val repeatCount: String? = null,
    @b_2("StartTime") val startTime: String? = null,
    @b_2("Status") val status: Boolean? = null,
    @b_2("Tone") val tone: String? = null,
    @b_2("Username") val username: String? = null
)
