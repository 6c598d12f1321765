/*
 * Seeds one default reminder for each prayer name except SUNRISE, then upserts them all in one DAO
 * call.
 */
package ae.soldavik.database

import app.prayer.lookup.PrayerName
import app.prayer5.asEntity
import app.reminder.ReminderModel

internal suspend fun InitialDataCallback.seedPrayerReminders() {
    val reminders = ArrayList<ReminderModel>().apply {
        // Reminders follow the enum's entry order, and each one takes its English and Arabic names
        // from the prayer.
        PrayerName.entries.forEach { prayer ->
            if (prayer == PrayerName.SUNRISE) return@forEach
            add(ReminderModel(prayer.englishName, prayer.arabicName))
        }
    }
    appDatabase.apply {
        get().getReminderDao().upsertPrayerReminders(reminders.map { it.asEntity() })
    }
}
