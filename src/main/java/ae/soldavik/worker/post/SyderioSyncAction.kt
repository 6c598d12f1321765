package ae.soldavik.worker.post

import app.request.SaveNotificationRequest
import g5.s_2
import g5.u_2
import la.e_2
import n.AppConstants
import kotlinx.coroutines.CoroutineScope

class SyderioSyncAction(
    private val worker: SyderioSyncWorker
) {
    /**
     * Keys mirror createInputData. Missing booleans read as false, so a request without is_offline
     * goes to syncSyderioNotificationSetting.
     */
    suspend operator fun CoroutineScope.invoke(): u_2 {
        //depends on isOffline and Internet Available --> Save on two places
        val adhkarType = worker.workerParams.b.c("syderio_type")
        // The safe cast means a missing or non-Int book_id falls back to AUDIBLE_BOOK_ID instead
        // of throwing.
        val adhkarBookId = (worker.workerParams.b.a["book_id"] as? Int) ?: AppConstants.AUDIBLE_BOOK_ID
        val startTime = worker.workerParams.b.c("start_time")
        val endedTime = worker.workerParams.b.c("end_time")
        val repeatCount = worker.workerParams.b.c("syderio_count")
        val repeatAtTimeStatus = worker.workerParams.b.b("syderio_status", false)
        val ringtoneUrl = worker.workerParams.b.c("syderio_tone")
        val notificationType = worker.workerParams.b.c("notification_type")
        val isOffline = worker.workerParams.b.b("is_offline", false)
        val languageCode = worker.appSharedPreference.languageCode
        // Only "ar" maps to 0. Any other code, null included, maps to 1, and this value is sent as
        // priority.
        val language =
            if (languageCode == "ar") 0 else 1
        val userId = worker.appSharedPreference.deviceID
        // A null or empty notification type is sent as deliveryTypes "dua".
        val saveNotificationRequest = SaveNotificationRequest(
            adhkarType = adhkarType,
            adhkarBookId = adhkarBookId,
            userId = userId,
            deviceId = "ADR",
            actualSleepTime = endedTime,
            isFaheem = false,
            authIssuedBy = 0,
            languageCode,
            priority = language,
            deliveryTypes = if (notificationType.isNullOrEmpty()) "dua" else notificationType,
            repeatCount = repeatCount,
            startTime,
            repeatAtTimeStatus,
            ringtoneUrl,
            worker.userSharedPreference.getUserInfo()?.username
        )
        val isSuccess = if (isOffline)
            worker.notificationSaveRepository.upsertSyderioPreference(saveNotificationRequest)
        else
            worker.notificationSaveRepository.syncSyderioNotificationSetting(saveNotificationRequest)
        e_2.a.d(
            "PostSyderioReminder startTime =$startTime endTime : $endedTime adhkarType : " +
                    "$adhkarType repeatCount : $repeatCount tone : $ringtoneUrl isSuccess=$isSuccess"
        )

        // A false result from whichever repository call ran returns s_2() rather than u_2.a().
        return if (isSuccess)
            u_2.a()
        else
            s_2()
    }
}
