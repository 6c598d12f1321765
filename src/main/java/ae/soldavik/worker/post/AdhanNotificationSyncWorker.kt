/*
 * Sends adhan notification preferences, for one changed prayer or for the whole set, using the
 * list stored locally. execute enqueues two unique requests per prayer id: one that needs a
 * network and calls syncPostAdhanPreference, and one with no network need that calls
 * upsertAdhanPreference. executeUpSyncAll enqueues a single networked request with UP_SYNC_ALL
 * set. doWork reads the input Data and rebuilds every stored preference into a request, overriding
 * tone, alert type and preferred flag only for the matching prayer. It wraps the list with the
 * device id and username, then maps the repository's Boolean to success or retry.
 */
package ae.soldavik.worker.post

import app.adhan.request.RequestAdhanPreference
import app.adhan.request.RequestAdhanPreferenceJson
import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.AppLog
import notifications.createSyncNotification

class AdhanNotificationSyncWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val appSharedPreference: AppPreferences,
    private val userSharedPreference: UserInfoPreferences,
    private val devicePreferenceRepository: LocationPreferenceRepository
) : CoroutineWorker(appContext, workerParams) {

    /**
     * These keys are written by createInputData and executeUpSyncAll and read back in doWork, so a
     * key renamed on only one side silently falls back to the defaults in doWork.
     */
    companion object {
        private const val UP_SYNC_ALL = "up_sync_all"
        private const val KEY_PRAYER_ID = "prayer_id"
        private const val KEY_NOTIFICATION_ALERT_TYPE = "notification_preference_type"
        private const val KEY_NOTIFICATION_TONE = "notification_preference_tone"
        private const val KEY_PREFFERED = "is_preferred"
        private const val KEY_OFFLINE = "is_offline_task"

        fun execute(
            context: Context,
            alertType: String,
            alertTone: String,
            prayerId: Int,
            isPreferred: Boolean
        ) {
            // The unique name includes the prayer id, so for prayerId 3 the name is
            // "PostAdhanNotificationAlertTypeAndSound=3". Under REPLACE, a newer change for prayer
            // 3 cancels a pending one, while changes for other prayers queue separately.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "PostAdhanNotificationAlertTypeAndSound=$prayerId",
                    ExistingWorkPolicy.REPLACE,
                    getRequest(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build(),
                        alertType,
                        alertTone,
                        prayerId,
                        isPreferred,
                        false
                    )
                )

            // The different name lets this request exist alongside the networked one for the same
            // prayer, and it can run with no connection at all.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "PostAdhanNotificationAlertTypeAndSoundOffline=$prayerId",
                    ExistingWorkPolicy.REPLACE,
                    getRequest(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                            .build(),
                        alertType,
                        alertTone,
                        prayerId,
                        isPreferred,
                        true
                    )
                )
        }

        /**
         * No prayer id is put here, so doWork reads -1 and, with UP_SYNC_ALL true, copies every
         * stored preference unchanged.
         */
        fun executeUpSyncAll(context: Context) {
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "PostAllAdhanPreferences", ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder<AdhanNotificationSyncWorker>()
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        ).setBackoffCriteria(
                            BackoffPolicy.EXPONENTIAL,
                            WorkRequest.MIN_BACKOFF_MILLIS,
                            TimeUnit.MILLISECONDS
                        )
                        .setInputData(
                            Data.Builder()
                                .putBoolean(UP_SYNC_ALL, true)
                                .build()
                        )
                        .build()
                )

        }

        /**
         * The exponential backoff, starting from WorkRequest.MIN_BACKOFF_MILLIS, decides how long
         * WorkManager waits before rerunning after doWork returns retry.
         */
        private fun getRequest(
            constraints: Constraints,
            alertType: String,
            alertTone: String,
            prayerId: Int,
            isPreferred: Boolean,
            isOfflineTask: Boolean
        ): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<AdhanNotificationSyncWorker>()
                .setConstraints(
                    constraints
                ).setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                .setInputData(
                    createInputData(
                        alertType, alertTone, prayerId, isPreferred, isOfflineTask
                    )
                )
                .build()

        private fun createInputData(
            alertType: String,
            alertTone: String,
            prayerId: Int,
            isPreferred: Boolean,
            isOfflineTask: Boolean
        ): Data {
            val inputData = Data.Builder()
            with(inputData) {
                // putAll keeps each value's own type: the prayer id stays an Int, which is why
                // doWork can read it from keyValueMap with an Int cast.
                putAll(
                    mapOf(
                        KEY_NOTIFICATION_ALERT_TYPE to alertType,
                        KEY_NOTIFICATION_TONE to alertTone,
                        KEY_PRAYER_ID to prayerId,
                        KEY_PREFFERED to isPreferred,
                        KEY_OFFLINE to isOfflineTask
                    )
                )
            }
            return inputData.build()

        }
    }

    override suspend fun doWork() = withContext(ioDispatcher) {

        val updateAll = workerParams.inputData.getBoolean(UP_SYNC_ALL, false)
        // A missing entry, or one that is not an Int, falls back to -1.
        val prayerId = workerParams.inputData.keyValueMap[KEY_PRAYER_ID] as? Int ?: -1
        val alertTone = workerParams.inputData.getString(KEY_NOTIFICATION_TONE)
        val alertType = workerParams.inputData.getString(KEY_NOTIFICATION_ALERT_TYPE)
        // When the key is absent, preferred defaults to true. In an up-sync-all run, tone and type
        // are null and none of these three values is used, because every preference takes the copy
        // branch.
        val isPrefered = workerParams.inputData.getBoolean(KEY_PREFFERED, true)
        val isOffline = workerParams.inputData.getBoolean(KEY_OFFLINE, false)

        var isSuccess: Boolean
        val adhanPreferences = devicePreferenceRepository.getAdhanPreferences()
        val newAdhanPreferences = mutableListOf<RequestAdhanPreference>()
        // A null or empty stored list leaves newAdhanPreferences empty, and that empty list is
        // still sent.
        if (!adhanPreferences.isNullOrEmpty()) {
            adhanPreferences.forEach { adhanPreference ->
                val requestAdhanPreference =
                    if (updateAll.not() && adhanPreference.prayerTypeId == prayerId) {
                        RequestAdhanPreference(
                            prayerTypeId = adhanPreference.prayerTypeId,
                            title = adhanPreference.title,
                            titleEn = adhanPreference.titleEn,
                            tone = alertTone,
                            alertType = alertType,
                            isPreferred = isPrefered
                        )
                    } else {
                        RequestAdhanPreference(
                            prayerTypeId = adhanPreference.prayerTypeId,
                            title = adhanPreference.title,
                            titleEn = adhanPreference.titleEn,
                            tone = adhanPreference.tone,
                            alertType = adhanPreference.alertType,
                            isPreferred = adhanPreference.isPreferred
                        )

                    }

                newAdhanPreferences.add(requestAdhanPreference)
            }
        }

        // The username is null when no user info is stored.
        val requestJson = RequestAdhanPreferenceJson(
            adhanPreferences = newAdhanPreferences,
            deviceId = appSharedPreference.deviceID,
            username = userSharedPreference.userInfo?.username
        )
        // The offline flag alone picks the repository call, and both calls receive the full list
        // plus the prayer id.
        if (isOffline.not()) {
            isSuccess =
                devicePreferenceRepository.syncPostAdhanPreference(
                    prayerId = prayerId,
                    requestAdhanPreference = requestJson
                )
        } else {
            isSuccess =
                devicePreferenceRepository.upsertAdhanPreference(
                    prayerId = prayerId,
                    requestAdhanPreference = requestJson
                )

        }

        AppLog.d(
            "AdhanNotificationSyncWorker isOffline =${isOffline} prayerId : ${prayerId} alertTone : ${alertTone} alertType : ${alertType} isPreferred : ${isPrefered} isSuccess=${isSuccess}"
        )
        // A false result from either call gives retry, so the offline task is also rerun under the
        // backoff criteria.
        if (isSuccess)
            Result.success()
        else
            Result.retry()


    }

    /**
     * The string "1001" serves as the channel id and, parsed, as the notification id, separate
     * from the 1002 used by SyderioSyncWorker.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val channelId = "1001"
        val notification = appContext.applicationContext.createSyncNotification(
            channelId,
            "Syncing Prayer Data"
        )
        return ForegroundInfo(Integer.parseInt(channelId), notification, 0)
    }
}
