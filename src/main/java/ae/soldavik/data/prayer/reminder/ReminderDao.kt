/*
 * Stores reminders by prayer name: the one-time read returns a non-null model, while the Flow may
 * emit null; it also offers list reads and single or batch writes.
 */
package ae.soldavik.data.prayer.reminder

import app.reminder.ReminderModel
import kotlinx.coroutines.flow.Flow

/** Reads and writes the per-prayer adhan and iqama reminder settings. */
interface ReminderDao {
    suspend fun getReminder(prayerName: String): ReminderModel

    suspend fun getReminderFlow(prayerName: String): Flow<ReminderModel?>

    suspend fun getReminders(): List<ReminderModel>

    suspend fun getRemindersFlow(): Flow<List<ReminderModel>>

    suspend fun updateReminder(reminder: ReminderModel)

    suspend fun upsertReminders(reminders: List<ReminderModel>)
}
