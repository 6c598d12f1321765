/*
 * Delegates all of its work to SyderioSyncAction, which receives this worker and can reach the
 * internal fields: the worker parameters, the app and user preferences, and the notification
 * settings store. The action's return value is what WorkManager gets from doWork, and
 * getForegroundInfo supplies the notification shown if the work runs in the foreground.
 */
package ae.soldavik.worker.post

import ae.soldavik.data.notification.NotificationSettingsStore
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import notifications.createSyncNotification

/**
 * Runs the syderio sync as a coroutine worker on ioDispatcher.
 */
class SyderioSyncWorker(
    private val appContext: Context,
    internal val workerParams: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    internal val appSharedPreference: AppPreferences,
    internal val userSharedPreference: UserInfoPreferences,
    internal val notificationSaveRepository: NotificationSettingsStore,
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Key names for the notification type, start and end time, count, tone, type, status, book id
     * and offline flag in the worker's input Data.
     */
    companion object {
        private const val KEY_NOTIFICATION_TYPE = "notification_type"
        private const val KEY_START_TIME = "start_time"
        private const val KEY_END_TIME = "end_time"
        private const val KEY_COUNT = "syderio_count"
        private const val KEY_TONE = "syderio_tone"
        private const val KEY_SYDERIO_TYPE = "syderio_type"
        private const val KEY_STATUS = "syderio_status"
        private const val KEY_BOOK_ID = "book_id"
        private const val KEY_OFFLINE = "is_offline"
    }

    /**
     * Whatever SyderioSyncAction returns becomes the worker's Result.
     */
    override suspend fun doWork() = withContext(ioDispatcher) {

        // The action is constructed and invoked on ioDispatcher, so any blocking calls it makes
        // stay off the caller's thread.
        with(SyderioSyncAction(this@SyderioSyncWorker)) { invoke() }
    }

    /**
     * Using "1002" as both channel id and notification id keeps this sync notification separate
     * from the adhan worker's 1001, so neither replaces the other.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val channelId = "1002"
        val notification = appContext.applicationContext.createSyncNotification(
            channelId,
            "Syncing Prayer Data"
        )
        return ForegroundInfo(Integer.parseInt(channelId), notification, 0)
    }
}
