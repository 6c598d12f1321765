/*
 * Adapts the night-prayer alarm DAO to the repository contract, converting between database
 * entities and PrayerAlarm models in both directions. Reads map each entity with asUIModel, and
 * upserts map each PrayerAlarm with asEntityModel_SelviDor. Deletes pass straight through to the
 * DAO.
 */
package ae.soldavik.data.prayer.night_prayer

import ae.soldavik.database.prayer.night_prayer.dao.SelviDorAlarmDao
import app.prayer6.PrayerAlarm
import kotlinx.coroutines.flow.Flow
import app.selvidor.asEntityModel_SelviDor
import app.selvidor.asUIModel

class SelviDorAlarmRepositoryImpl(
    private val selviDorAlarmDao: SelviDorAlarmDao
) : ae.soldavik.data.prayer.night_prayer.SelviDorAlarmDao {
    override suspend fun deleteSelviDorAlarms() {
        selviDorAlarmDao.deleteSelviDorAlarms()
    }

    override suspend fun getSelviDorAlarms(): List<PrayerAlarm>? {
        // A null DAO result stays null rather than becoming an empty list, and an empty list stays
        // empty.
        return selviDorAlarmDao.getSelviDorAlarms()?.map { it.asUIModel() }
    }

    override suspend fun getSelviDorAlarmsByDate(date: String): List<PrayerAlarm>? {
        return selviDorAlarmDao.getSelviDorAlarmsByDate(date)?.map { it.asUIModel() }
    }

    /**
     * Returns null when the DAO gives no flow; otherwise the DAO flow is wrapped in
     * SelviDorAlarmFlow.
     */
    override suspend fun getSelviDorAlarmsFlow(): Flow<*>? {
        return selviDorAlarmDao.getSelviDorAlarmsFlow()?.let {
            SelviDorAlarmFlow(it)
        }
    }

    override suspend fun upsertSelviDorAlarms(selviDorAlarms: List<PrayerAlarm>) {
        selviDorAlarmDao.upsertSelviDorAlarms(selviDorAlarms.map { it.asEntityModel_SelviDor() })
    }
}
