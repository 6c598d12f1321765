/*
 * Adapts the regular prayer alarm DAO to the repository contract, converting between database
 * entities and PrayerAlarm models in both directions. Reads map each entity with asUIModel, and
 * upserts map each PrayerAlarm with asEntityModel_Normal. Deletes pass straight through to the
 * DAO.
 */
package ae.soldavik.data.prayer.prayer_alarm

import ae.soldavik.database.prayer.prayer_alarm.dao.PrayerAlarmDao
import app.prayer6.PrayerAlarm
import kotlinx.coroutines.flow.Flow
import app.prayer.asEntityModel_Normal
import app.prayer.asUIModel

class PrayerAlarmRepositoryImpl(
    private val prayerAlarmDao: PrayerAlarmDao
) : ae.soldavik.data.prayer.prayer_alarm.PrayerAlarmDao {
    override suspend fun deletePrayerAlarms() {
        prayerAlarmDao.deletePrayerAlarms()
    }

    override suspend fun getPrayerAlarms(): List<PrayerAlarm>? {
        // A null DAO result stays null rather than becoming an empty list.
        return prayerAlarmDao.getPrayerAlarms()?.map { it.asUIModel() }
    }

    override suspend fun getPrayerAlarmsByDate(date: String): List<PrayerAlarm>? {
        return prayerAlarmDao.getPrayerAlarmsByDate(date)?.map { it.asUIModel() }
    }

    /**
     * Returns null when the DAO gives no flow; otherwise the DAO flow is wrapped in
     * PrayerAlarmFlow.
     */
    override suspend fun getPrayerAlarmsFlow(): Flow<*>? {
        return prayerAlarmDao.getPrayerAlarmsFlow()?.let {
            PrayerAlarmFlow(it)
        }
    }

    override suspend fun upsertPrayerAlarms(prayerAlarms: List<PrayerAlarm>) {
        prayerAlarmDao.upsertPrayerAlarms(prayerAlarms.map { it.asEntityModel_Normal() })
    }
}
