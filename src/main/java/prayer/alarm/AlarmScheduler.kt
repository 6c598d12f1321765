package prayer.alarm

import app.prayer6.PrayerAlarm

/** Sets and cancels the exact alarms of the five daily prayers. */
interface AlarmScheduler {
    fun cancelAllAlarms(prayerAlarms: List<PrayerAlarm>)

    fun scheduleAlarms()
}
