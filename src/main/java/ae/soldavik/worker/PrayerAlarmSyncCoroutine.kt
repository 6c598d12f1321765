/*
 * Logs, then asks the worker's alarm manager, cast to PrayerAlarmSyncer, to resync prayer alarms.
 */
package ae.soldavik.worker

import ae.soldavik.domain.manager.alarm.PrayerAlarmSyncer
import timber.log.Timber

// schedule prayer alarm if prayer sync
suspend fun runPrayerAlarmSync(syncWorker: DailySyncWorker) {
    Timber.d("syncPrayerAlarm scheduleAlarms AppStartsSyncWorker")
    (syncWorker.iAlarmManager as PrayerAlarmSyncer).syncPrayerAlarm()
}
