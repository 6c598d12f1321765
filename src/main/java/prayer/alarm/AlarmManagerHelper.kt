package prayer.alarm

import app.prayer6.PrayerAlarm

/** Sets and cancels the exact alarms of the night-prayer reminders; each call returns when it is done. */
interface AlarmManagerHelper {
    suspend fun cancelAllAlarms(selviDorAlarms: List<PrayerAlarm>)

    suspend fun scheduleAlarms()
}
