package prayer.model

import com.google.gson.annotations.SerializedName

/**
 * One day of prayer times as the backend sends it: the daily prayers, the special prayers
 * (BrideNia) of that day, and the day's Gregorian and Hijri dates.
 */
data class NetworkPrayerByDaysModel(
    @SerializedName("City")
    val city: String? = null,
    @SerializedName("Country")
    val country: String? = null,
    @SerializedName("Date")
    val date: String? = null,
    @SerializedName("Disclaimer")
    val disclaimer: Boolean? = null,
    @SerializedName("HijriDate")
    val hijriDate: String? = null,
    @SerializedName("ImsakFlag")
    val imsakFlag: Boolean? = null,
    @SerializedName("IsCalculated")
    val isCalculated: Boolean? = null,
    @SerializedName("PrayerTimes")
    val prayerTimes: List<PrayerTimeDto>? = null,
    @SerializedName("SpecialPrayerTimes")
    val brideNiaTimes: List<PrayerTimeDto>? = null,
    @SerializedName("Sunrise")
    val sunrise: String? = null,
    @SerializedName("Sunset")
    val sunset: String? = null,
)
