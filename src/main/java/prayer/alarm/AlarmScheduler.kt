package prayer.alarm

import app.prayer6.PrayerAlarm

/** Sets and cancels the exact alarms of the five daily prayers; each call returns when it is done. */
interface AlarmScheduler {
    suspend fun cancelAllAlarms(prayerAlarms: List<PrayerAlarm>)

    suspend fun scheduleAlarms()
}
