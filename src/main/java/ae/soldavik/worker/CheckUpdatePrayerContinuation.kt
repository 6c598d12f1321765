/*
 * Syncs the yearly prayer list only when the primary location is missing or its country is exactly
 * "United Arab Emirates". Any other country returns success without syncing.
 */
package ae.soldavik.worker

import androidx.work.ListenableWorker
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class CheckUpdatePrayerContinuation(val worker: CheckUpdatePrayerWorker) {
    suspend operator fun CoroutineScope.invoke(): ListenableWorker.Result {

        val locationModel = worker.devicePreferenceRepository.getPrimaryLocation()
        Timber.d("doWork CheckUpdatePrayerWorker locationModel =$locationModel")
        // The comparison is case-sensitive, and a null location also takes the sync branch.
        return if (locationModel?.country.equals(
                "United Arab Emirates",
                false
            ) || locationModel == null
        ) {

            // A failed sync result asks WorkManager for a retry.
            if (worker.prayerByYearRepository.syncPrayerByYear().isSuccess) {
                ListenableWorker.Result.success()
            } else {
                ListenableWorker.Result.retry()
            }
        } else {
            ListenableWorker.Result.success()
        }
    }
}
