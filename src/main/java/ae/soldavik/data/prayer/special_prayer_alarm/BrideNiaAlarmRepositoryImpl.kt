/*
 * Adapts a database DAO to the BrideNiaAlarmDao interface declared alongside it, converting
 * PrayerAlarm values to entities on write and entities back to PrayerAlarm on read; each override
 * delegates to the matching DAO method.
 */
package ae.soldavik.data.prayer.special_prayer_alarm

import app.prayer.entity.asEntityModel_Special
import app.prayer.entity.asUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.prayer6.PrayerAlarm

class BrideNiaAlarmRepositoryImpl(private val brideNiaAlarmDao: ae.soldavik.database.prayer.special_prayer_alarm.dao.BrideNiaAlarmDao) : BrideNiaAlarmDao {
    override suspend fun upsertBrideNiaAlarms(list: List<PrayerAlarm>) {
        brideNiaAlarmDao.upsertBrideNiaAlarms(list.map { it.asEntityModel_Special() })
    }

    override suspend fun getBrideNiaAlarms(): List<PrayerAlarm>? {
        // A null result from the DAO stays null; otherwise each entity maps to a PrayerAlarm,
        // keeping order and size.
        return brideNiaAlarmDao.getBrideNiaAlarms()?.map { it.asUIModel() }
    }

    override suspend fun getBrideNiaAlarmsByDate(date: String): List<PrayerAlarm>? {
        return brideNiaAlarmDao.getBrideNiaAlarmsByDate(date)?.map { it.asUIModel() }
    }

    override suspend fun deleteBrideNiaAlarms() {
        brideNiaAlarmDao.deleteBrideNiaAlarms()
    }

    override suspend fun getBrideNiaAlarmsFlow(): Flow<List<PrayerAlarm>?>? {
        // Null is kept at both levels: a null flow gives null, and a null list emitted by the flow
        // passes on as null rather than as empty.
        return brideNiaAlarmDao.getBrideNiaAlarmsFlow()?.map { list -> list?.map { it.asUIModel() } }
    }
}
