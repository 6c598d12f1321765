/*
 * Logs, then resyncs SelviDor alarms through the worker's selviDorDbManager.
 */
package ae.soldavik.worker

import timber.log.Timber

suspend fun runSelviDorAlarmSync(syncWorker: DailySyncWorker) {

    Timber.d("syncSelviDorAlarm scheduleSelviDorAlarms AppStartsSyncWorker")
    syncWorker.selviDorDbManager.syncSelviDorAlarm()

}
