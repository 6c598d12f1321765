/*
 * Records a reminder setting through WorkManager by queuing two one-time requests on each call.
 * execute builds each request through getRequest, which attaches the constraints, exponential
 * backoff and the input Data from createInputData. It then enqueues the request under a unique
 * name with REPLACE, so any pending work of that name is cancelled and replaced by the newer
 * request. The networked request waits for a connection, while the offline one may run at once.
 * SyderioSyncAction later reads the same Data keys and picks the remote or local save from
 * is_offline.
 */
package ae.soldavik.worker.post

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import constants.AppConstants
import java.util.concurrent.TimeUnit

/**
 * The object holds no state. Each execute call builds fresh requests and hands them to
 * WorkManager, which owns them from then on.
 */
object SyderioReminderScheduler {

    private fun createInputData(
        adhkarType: String,
        bookId: Int?,
        startTime: String?,
        endTime: String?,
        repeatCount: String?,
        repeatAtTimeStatus: Boolean,
        ringtoneUrl: String?,
        notificationType: String?,
        isOffline: Boolean
    ): Data {
        // These keys are the ones SyderioSyncAction reads back. Renaming one on either side leaves
        // the worker without that value.
        val values = LinkedHashMap<String, Any?>()
        values["syderio_type"] = adhkarType
        // A null bookId is stored as AppConstants.AUDIBLE_BOOK_ID, so book_id always holds an Int.
        // The reader casts it with as? Int and falls back to the same constant.
        values["book_id"] = bookId ?: AppConstants.AUDIBLE_BOOK_ID
        values["start_time"] = startTime
        values["end_time"] = endTime
        // The count is stored as a String because the reader uses getString, and a value of
        // another type would read back as null.
        values["syderio_count"] = repeatCount
        values["syderio_status"] = repeatAtTimeStatus
        values["syderio_tone"] = ringtoneUrl
        values["notification_type"] = notificationType
        values["is_offline"] = isOffline
        val data = Data.Builder().putAll(values).build()
        return data
    }

    /**
     * The two requests from execute differ only in the constraints passed here and the isOffline
     * flag. Every other field is copied unchanged into each.
     */
    private fun getRequest(
        constraints: Constraints,
        adhkarType: String,
        bookId: Int?,
        startTime: String?,
        endTime: String?,
        repeatCount: String?,
        repeatAtTimeStatus: Boolean,
        ringtoneUrl: String?,
        notificationType: String?,
        isOffline: Boolean
    ): OneTimeWorkRequest {
        // With EXPONENTIAL and WorkRequest.MIN_BACKOFF_MILLIS (10 s), a retried run waits 10 s,
        // then 20 s, then 40 s, doubling on each attempt up to WorkManager's maximum backoff.
        return OneTimeWorkRequest.Builder(SyderioSyncWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
            .setInputData(
                createInputData(
                    adhkarType,
                    bookId,
                    startTime,
                    endTime,
                    repeatCount,
                    repeatAtTimeStatus,
                    ringtoneUrl,
                    notificationType,
                    isOffline
                )
            )
            .build()
    }

    /**
     * Each call enqueues two work items with the same reminder fields, one with is_offline false
     * and one with true. The work names end in syderioType, so different types get separate names,
     * while repeat calls for one type reuse the same two names.
     */
    fun execute(
        context: Context,
        syderioType: String,
        bookId: Int?,
        startTime: String?,
        endTime: String?,
        count: String,
        repeatAtTimeStatus: Boolean,
        ringtoneUrl: String?,
        notificationType: String?
    ) {
        // online request, synced with the server
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(
            "PostSyderioReminder=" + syderioType,
            ExistingWorkPolicy.REPLACE,
            getRequest(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build(),
                syderioType,
                bookId,
                startTime,
                endTime,
                count,
                repeatAtTimeStatus,
                ringtoneUrl,
                notificationType,
                isOffline = false
            )
        )

        // offline request, saved locally
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(
            "PostSyderioReminderOffline=" + syderioType,
            ExistingWorkPolicy.REPLACE,
            getRequest(
                Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED).build(),
                syderioType,
                bookId,
                startTime,
                endTime,
                count,
                repeatAtTimeStatus,
                ringtoneUrl,
                notificationType,
                isOffline = true
            )
        )
    }
}
