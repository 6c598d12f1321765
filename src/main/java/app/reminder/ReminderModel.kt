/*
 * Holds a prayer's English and Arabic names with reminder minutes after and before adhan, both
 * zero by default.
 */
package app.reminder

data class ReminderModel(
    val prayerNameEng: String,
    val prayerNameAr: String,
    val afterAdhanMins: Int = 0,
    val beforeAdhanMins: Int = 0,
)
