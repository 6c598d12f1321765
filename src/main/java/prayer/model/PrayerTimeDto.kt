package prayer.model

import com.google.gson.annotations.SerializedName

/**
 * One prayer of a day as the backend sends it: its time and its Arabic and English titles.
 */
data class PrayerTimeDto(
    @SerializedName("PrayerTime")
    val prayerTime: String? = null,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("TitleEng")
    val titleEng: String? = null,
)
