/*
 * Declares a WorkManager coroutine job that re-checks yearly prayer data. It holds the per-year
 * DAO and the location preference repository for CheckUpdatePrayerContinuation, which produces the
 * Result on the injected dispatcher. Its request runs only on a non-roaming network while the
 * battery is not low.
 */
package ae.soldavik.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import ae.soldavik.data.prayer.prayer_by_year.PrayerByYearDao
import ae.soldavik.data.user.location.LocationPreferenceRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import notifications.createSyncNotification
import java.util.concurrent.TimeUnit

class CheckUpdatePrayerWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    val prayerByYearRepository: PrayerByYearDao,
    val devicePreferenceRepository: LocationPreferenceRepository,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Uses notification id 1004, distinct from the ids 999 and 1000 used by the other workers.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val id = "1004"
        return ForegroundInfo(
            id.toInt(),
            appContext.applicationContext.createSyncNotification(
                notificationID = id.toString(),
                content = "Syncing Prayer Data"
            )
        )
    }

    /**
     * The continuation receives this worker, and the result of its invoke is returned unchanged.
     */
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        with(CheckUpdatePrayerContinuation(this@CheckUpdatePrayerWorker)) { invoke() }
    }

    companion object {

        /**
         * Declared as a getter, so a new Constraints object is built on every read.
         */
        private val constraints: Constraints
            get() = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_ROAMING)
                .setRequiresBatteryNotLow(true)
                .build()

        /**
         * Also a getter, so every read builds a separate request with its own work id. A caller
         * that needs to track or cancel the job must keep the instance it enqueued.
         */
        val request: OneTimeWorkRequest
            get() {
                return OneTimeWorkRequestBuilder<CheckUpdatePrayerWorker>()
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .build()
            }
    }

}
