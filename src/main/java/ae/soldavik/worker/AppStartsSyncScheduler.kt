/*
 * Enqueues the app-start sync worker as unique work named "AppStartsSyncWorker" with REPLACE, so
 * each call cancels whatever run of that name is pending or in progress.
 */
package ae.soldavik.worker

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf

object AppStartsSyncScheduler {
    fun initialize(context: Context) {
        val workManager = WorkManager.getInstance(context)
        workManager.enqueueUniqueWork(
            "AppStartsSyncWorker",
            ExistingWorkPolicy.REPLACE,
            AppStartsSyncWorker.request.build()
        )
    }
    fun syncWhenLocationChanged(context: Context) {
        val workManager = WorkManager.getInstance(context)
        workManager.enqueueUniqueWork(
            "AppStartsSyncWorker",
            ExistingWorkPolicy.REPLACE,
            AppStartsSyncWorker.request.setInputData(workDataOf(Pair("force_device_preference", true))).build()
        )
    }
}
