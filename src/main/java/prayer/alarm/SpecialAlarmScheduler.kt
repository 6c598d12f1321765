package prayer.alarm

import app.prayer6.PrayerAlarm

/** Sets and cancels the exact alarms of the special prayers. */
interface SpecialAlarmScheduler {
    fun cancelAllSpecialAlarms(prayerAlarms: List<PrayerAlarm>)

    fun scheduleBrideNiaAlarms()
}
