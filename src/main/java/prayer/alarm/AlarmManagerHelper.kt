package prayer.alarm

import app.prayer6.PrayerAlarm

/** Sets and cancels the exact alarms of the night-prayer reminders. */
interface AlarmManagerHelper {
    fun cancelAllAlarms(selviDorAlarms: List<PrayerAlarm>)

    fun scheduleAlarms()
}
