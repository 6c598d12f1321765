/*
 * An immutable data class for one prayer alarm: equality covers all six fields, and the companion
 * object holds two string constants.
 */
package app.prayer.entity

data class SpecialEntityPrayerAlarm(
    val prayerDateTime: String,
    val date: String,
    val prayerNameEng: String,
    val prayerNameArabic: String,
    val zoneOffset: Double,
    val city: String,
) {
    companion object {
        const val SPECIAL_PRAYER_ALARM = "special_prayer_alarm"
        const val KEY_PRAYER_DATE_TIME = "prayer_date"
    }
}
