/*
 * Serves per-prayer reminders as ReminderModel values, converting between EntityReminder and the
 * UI model around each PrayerReminderDao call. Single reminders are looked up by prayer name, and
 * lists and flows convert every element in order.
 */
package ae.soldavik.data.prayer.reminder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.prayer5.asEntity
import app.prayer5.asUIModel
import app.reminder.ReminderModel
import ae.soldavik.database.prayer.reminder.dao.PrayerReminderDao

class PrayerReminderRepositoryImpl(
    private val reminderDao: PrayerReminderDao
) : ReminderDao {

    override suspend fun getReminder(prayerName: String): ReminderModel {
        // Treats the DAO result as non-null, while getReminderFlow allows null emissions for the
        // same name.
        return reminderDao.getReminder(prayerName).asUIModel()
    }

    override suspend fun getReminderFlow(prayerName: String): Flow<ReminderModel?> {
        return reminderDao.getReminderFlow(prayerName).map { it?.asUIModel() }
    }

    override suspend fun getReminders(): List<ReminderModel> {
        return reminderDao.getPrayerReminders().map { it.asUIModel() }
    }

    override suspend fun getRemindersFlow(): Flow<List<ReminderModel>> {
        // Each emitted list is converted element by element, and an empty list stays empty.
        return reminderDao.getPrayerReminderFlow().map { list -> list.map { it.asUIModel() } }
    }

    override suspend fun updateReminder(reminder: ReminderModel) {
        val data = reminder.asEntity()
        reminderDao.updatePrayerReminder(data)
    }

    override suspend fun upsertReminders(reminders: List<ReminderModel>) {
        // All reminders are converted first, then written in a single upsert call.
        val prayerReminderEntities = reminders.map { it.asEntity() }
        reminderDao.upsertPrayerReminders(prayerReminderEntities)
    }
}
