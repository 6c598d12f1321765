package ae.soldavik.data.prayer.special_prayer_alarm

import app.prayer6.PrayerAlarm
import kotlinx.coroutines.flow.Flow

/**
 * The stored alarms of the special prayers, as the schedulers and the alarm syncer use them;
 * BrideNiaAlarmRepositoryImpl maps them to and from the Room entities.
 */
interface BrideNiaAlarmDao {
    suspend fun upsertBrideNiaAlarms(list: List<PrayerAlarm>)

    suspend fun getBrideNiaAlarms(): List<PrayerAlarm>?

    suspend fun getBrideNiaAlarmsByDate(date: String): List<PrayerAlarm>?

    suspend fun deleteBrideNiaAlarms()

    suspend fun getBrideNiaAlarmsFlow(): Flow<List<PrayerAlarm>?>?
}
