package ae.soldavik.worker.post

import app.request.RequestSaveNotification
import androidx.work.ListenableWorker
import timber.log.Timber
import constants.AppConstants
import kotlinx.coroutines.CoroutineScope

class SyderioSyncAction(
    private val worker: SyderioSyncWorker
) {
    /**
     * Keys mirror createInputData. Missing booleans read as false, so a request without is_offline
     * goes to syncSyderioNotificationSetting.
     */
    suspend operator fun CoroutineScope.invoke(): ListenableWorker.Result {
        //depends on isOffline and Internet Available --> Save on two places
        val adhkarType = worker.workerParams.inputData.getString("syderio_type")
        // The safe cast means a missing or non-Int book_id falls back to AUDIBLE_BOOK_ID instead
        // of throwing.
        val adhkarBookId = (worker.workerParams.inputData.keyValueMap["book_id"] as? Int) ?: AppConstants.AUDIBLE_BOOK_ID
        val startTime = worker.workerParams.inputData.getString("start_time")
        val endedTime = worker.workerParams.inputData.getString("end_time")
        val repeatCount = worker.workerParams.inputData.getString("syderio_count")
        val repeatAtTimeStatus = worker.workerParams.inputData.getBoolean("syderio_status", false)
        val ringtoneUrl = worker.workerParams.inputData.getString("syderio_tone")
        val notificationType = worker.workerParams.inputData.getString("notification_type")
        val isOffline = worker.workerParams.inputData.getBoolean("is_offline", false)
        val languageCode = worker.appSharedPreference.languageCode
        // Only "ar" maps to 0. Any other code, null included, maps to 1, and this value is sent as
        // languageId.
        val language =
            if (languageCode == "ar") 0 else 1
        val userId = worker.appSharedPreference.deviceID
        // A null or empty notification type is sent as notificationType "dua".
        val saveNotificationRequest = RequestSaveNotification(
            adhkarType = adhkarType,
            audibleBookId = adhkarBookId,
            deviceId = userId,
            deviceType = "ADR",
            endTime = endedTime,
            isEnabled = false,
            isPrimary = 0,
            languageCode,
            languageId = language,
            notificationType = if (notificationType.isNullOrEmpty()) "dua" else notificationType,
            repeatCount = repeatCount,
            startTime,
            repeatAtTimeStatus,
            ringtoneUrl,
            worker.userSharedPreference.userInfo?.username
        )
        val isSuccess = if (isOffline)
            worker.notificationSaveRepository.upsertSyderioPreference(saveNotificationRequest)
        else
            worker.notificationSaveRepository.syncSyderioNotificationSetting(saveNotificationRequest)
        Timber.d(
            "PostSyderioReminder startTime =$startTime endTime : $endedTime adhkarType : " +
                    "$adhkarType repeatCount : $repeatCount tone : $ringtoneUrl isSuccess=$isSuccess"
        )

        // A false result from whichever repository call ran returns Result.Failure() rather than Result.success().
        return if (isSuccess)
            ListenableWorker.Result.success()
        else
            ListenableWorker.Result.Failure()
    }
}
