/*
 * Enqueues a one-off run of the yearly prayer check worker under a unique name. The run waits for
 * a network connection and backs off linearly when it returns retry.
 */
package ae.soldavik.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

object UaePrayerListScheduler {
    fun fetchOrUpdateUaePrayerList(context: Context) {
        val workManager = WorkManager.getInstance(context)
        // WorkManager's shortest backoff (10 s), the delay the other sync workers use.
        val delayInMillis = WorkRequest.MIN_BACKOFF_MILLIS
        // REPLACE drops any queued or running "UAEPrayerWorker" in favour of this request.
        workManager.enqueueUniqueWork(
            "UAEPrayerWorker",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<CheckUpdatePrayerWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.LINEAR, delayInMillis, TimeUnit.MILLISECONDS)
                .setInputData(workDataOf())
                .build()
        )
    }
}
