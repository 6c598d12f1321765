package ae.soldavik.worker.post

import android.content.Context
import g5.j_2
import g5.y_2
import g5.z_2
import h5.r_2
import J2.c_2
import n.AppConstants
import java.util.concurrent.TimeUnit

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
    ): j_2 {
        // These keys are the ones SyderioSyncAction reads back. Renaming one on either side leaves
        // the worker without that value.
        val values = LinkedHashMap<String, Any?>()
        values["syderio_type"] = adhkarType
        // A null bookId is replaced with AUDIBLE_BOOK_ID here, so the stored book_id is never
        // null.
        values["book_id"] = bookId ?: AppConstants.AUDIBLE_BOOK_ID
        values["start_time"] = startTime
        values["end_time"] = endTime
        values["syderio_count"] = repeatCount
        values["syderio_status"] = repeatAtTimeStatus
        values["syderio_tone"] = ringtoneUrl
        values["notification_type"] = notificationType
        values["is_offline"] = isOffline
        val data = j_2(values)
        c_2.N(data)
        return data
    }

    private fun getRequest(
        constraints: g5.e_2,
        adhkarType: String,
        bookId: Int?,
        startTime: String?,
        endTime: String?,
        repeatCount: String?,
        repeatAtTimeStatus: Boolean,
        ringtoneUrl: String?,
        notificationType: String?,
        isOffline: Boolean
    ): z_2 {
        // Both requests in execute come from this builder. Only the constraints and the is_offline
        // flag differ between them.
        return y_2(SyderioSyncWorker::class.java)
            .e(constraints)
            .d(TimeUnit.MILLISECONDS)
            .g(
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
            .a()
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
        r_2.Z(context).u(
            "PostSyderioReminder=" + syderioType,
            1,
            getRequest(
                g5.e_2(q5.e_2(null), 2, false, false, false, false, -1L, -1L, emptySet()),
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
        r_2.Z(context).u(
            "PostSyderioReminderOffline=" + syderioType,
            1,
            getRequest(
                g5.e_2(q5.e_2(null), 1, false, false, false, false, -1L, -1L, emptySet()),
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
