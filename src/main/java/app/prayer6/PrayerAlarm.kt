/*
 * Bundles a prayer's date-time, date, two names, zone offset and city.
 */
package app.prayer6

data class PrayerAlarm(
    val prayerDateTime: String,
    val date: String,
    val prayerNameEng: String,
    val prayerNameArabic: String,
    val zoneOffset: Double,
    val city: String
)
