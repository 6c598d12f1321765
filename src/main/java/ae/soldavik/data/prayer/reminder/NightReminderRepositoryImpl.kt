/*
 * Exposes the stored night reminder as ReminderNightModel, converting to and from
 * EntitySelviDorReminder around SelviDorReminderDao calls. Reads return null, or emit null in the
 * flow, when no entity is present.
 */
package ae.soldavik.data.prayer.reminder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.selvidor.asEntity
import app.selvidor.asUIModel
import app.reminder.ReminderNightModel
import ae.soldavik.database.prayer.night_prayer.dao.SelviDorReminderDao

class NightReminderRepositoryImpl(
    private val nightReminderDao: SelviDorReminderDao
) : NightReminderDao {

    override suspend fun getNightReminder(): ReminderNightModel? {
        return nightReminderDao.getPrayerNightReminder()?.asUIModel()
    }

    override suspend fun getNightReminderFlow(): Flow<ReminderNightModel?> {
        return nightReminderDao.getPrayerNightReminderFlow().map { it?.asUIModel() }
    }

    override suspend fun updateNightReminder(reminder: ReminderNightModel) {
        val data = reminder.asEntity()
        nightReminderDao.updateSelviDorReminder(data)
    }

    /**
     * Does the same conversion as updateNightReminder, but writes through the DAO's upsert method
     * instead of its update method.
     */
    override suspend fun upsertNightReminder(reminder: ReminderNightModel) {
        val data = reminder.asEntity()
        nightReminderDao.upsertSelviDorReminder(data)
    }


}
