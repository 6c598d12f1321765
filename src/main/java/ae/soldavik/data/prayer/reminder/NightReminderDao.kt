/*
 * Stores the night-prayer reminder: a one-time read that may give null, a Flow of its changes, and
 * update and upsert writes.
 */
package ae.soldavik.data.prayer.reminder

import app.reminder.ReminderNightModel
import kotlinx.coroutines.flow.Flow

/** Reads and writes the night-prayer reminder setting. */
interface NightReminderDao {
    suspend fun getNightReminder(): ReminderNightModel?

    suspend fun getNightReminderFlow(): Flow<ReminderNightModel?>

    suspend fun updateNightReminder(reminder: ReminderNightModel)

    suspend fun upsertNightReminder(reminder: ReminderNightModel)
}
