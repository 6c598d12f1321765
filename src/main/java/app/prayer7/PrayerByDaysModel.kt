/*
 * Immutable holder for one day's prayer schedule: location, Gregorian and Hijri dates, sunrise and
 * sunset, flags, and lists of PrayerTime entries. Every field is nullable and defaults to null.
 */
package app.prayer7

data class PrayerByDaysModel(

    val city: String? = null,

    val country: String? = null,

    val date: String? = null,

    val formattedDate: String? = null,

    val disclaimer: Boolean? = null,

    val hijriDate: String? = null,

    val formattedHijriDate: String? = null,

    val imsakFlag: Boolean? = null,

    val isCalculated: Boolean? = null,

    val prayerTimes: List<PrayerTime>? = null,

    val brideNiaTimes: List<PrayerTime>? = null,

    val sunrise: String? = null,

    val sunset: String? = null
)
