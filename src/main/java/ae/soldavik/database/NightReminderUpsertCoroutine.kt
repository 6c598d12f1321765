/*
 * Upserts a night reminder entity built from a default ReminderNightModel through the night
 * reminder DAO.
 */
package ae.soldavik.database

import app.selvidor.asEntity
import app.reminder.ReminderNightModel

internal suspend fun InitialDataCallback.upsertNightReminder() {
    appDatabase.apply {
        get().getNightReminderDao().upsertSelviDorReminder(ReminderNightModel().asEntity())
    }
}
