/*
 * Gson model of one adhan preference, mapping each PascalCase JSON key to a field; only
 * prayerTypeId is non-nullable.
 */
package network.preference

import com.google.gson.annotations.SerializedName

data class NetworkAdhanPreference(
    @SerializedName("IsPreferred")
    val isPreferred: Boolean? = null,

    @SerializedName("PrayerTypeId")
    val prayerTypeId: Int,

    @SerializedName("Title")
    val title: String? = null,

    @SerializedName("TitleEn")
    val titleEn: String? = null,

    @SerializedName("Tone")
    val tone: String? = null,

    @SerializedName("AlertType")
    val alertType: String? = null,
)
