/*
 * Gson request item giving one prayer type's preference, with optional tone, alert type and titles
 * under PascalCase JSON keys.
 */
package app.adhan.request

import com.google.gson.annotations.SerializedName

/**
 * Optional fields default to null, and Gson's default settings leave null fields out of the JSON.
 */
data class RequestAdhanPreference(
    @SerializedName(value = "IsPreferred")
    val isPreferred: Boolean,
    @SerializedName(value = "PrayerTypeId")
    val prayerTypeId: Int,
    @SerializedName(value = "Tone")
    val tone: String? = null,
    @SerializedName(value = "AlertType")
    val alertType: String? = null,
    @SerializedName(value = "Title")
    val title: String? = null,
    @SerializedName(value = "TitleEn")
    val titleEn: String? = null,
)
