/*
 * Runs the prayer API task and, only when it reports success, launches the alarm, widget and
 * SelviDor syncs as children of the receiver scope. It returns the task's result without waiting
 * for those children.
 */
package ae.soldavik.worker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun CoroutineScope.runPrayerSync(syncWorker: DailySyncWorker): Boolean {
    val prayerSynced = syncWorker.prayerApiManager.executeTask()
    if (prayerSynced) {
        launch {
            runPrayerAlarmSync(syncWorker)
        }
        launch {
            runWidgetUpdate(syncWorker)
        }
        launch {
            runSelviDorAlarmSync(syncWorker)
        }
    }
    Timber.d("doWork AppStartsSyncWorker isPrayerSynced =$prayerSynced")
    return prayerSynced
}
