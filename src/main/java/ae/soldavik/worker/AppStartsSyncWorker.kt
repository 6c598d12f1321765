/*
 * Runs the app-start sync as a WorkManager coroutine job that can be promoted to a foreground
 * service. The worker keeps the preference store, DAO, sync managers, alarm port and widget port
 * as public properties. It hands itself to AppStartsSyncWorkContinuation, whose invoke supplies
 * the Result. The companion offers a network-constrained request builder that callers finish and
 * enqueue.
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
import ae.soldavik.data.prayer.prayer_type.PrayerTypeDao
import ae.soldavik.domain.manager.DevicePreferenceSyncManager
import ae.soldavik.domain.manager.SelviDorAlarmManager
import ae.soldavik.domain.manager.PrayerApiManager
import ae.soldavik.domain.manager.BrideNiaSyncManager
import ae.soldavik.domain.manager.WeatherSyncManager
import ae.soldavik.domain.manager.alarm.BrideNiaAlarmSyncer
import ae.soldavik.preference.AppPreferences
import callback.AlarmManagerPort
import callback.WidgetUpdate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import notifications.createSyncNotification
import java.util.concurrent.TimeUnit

class AppStartsSyncWorker(
    private val appContext: Context,
    val workerParams: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    val appSharedPreference: AppPreferences,
    val prayerTypeRepository: PrayerTypeDao,
    val devicePreferenceApiManager: DevicePreferenceSyncManager,
    val brideNiaApiManager: BrideNiaSyncManager,
    val prayerApiManager: PrayerApiManager,
    val weatherApiManager: WeatherSyncManager,
    val iAlarmManager: AlarmManagerPort,
    val selviDorDbManager: SelviDorAlarmManager,
    val brideNiaAlarmDbManager: BrideNiaAlarmSyncer,
    val iWidgetUpdate: WidgetUpdate,
) : CoroutineWorker(appContext, workerParams) {


    /**
     * The string "999" is both parsed into the numeric foreground id and passed as the
     * notification id, so the two always match. The other workers here use 1004 and 1000.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val id = "999"
        return ForegroundInfo(
            id.toInt(),
            appContext.applicationContext.createSyncNotification(
                notificationID = id.toString(),
                content = "Syncing Prayer Data"
            )
        )
    }

    /**
     * Switches to the injected dispatcher, then runs the continuation built around this worker;
     * whatever its invoke returns becomes this job's Result.
     */
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        with(AppStartsSyncWorkContinuation(this@AppStartsSyncWorker)) { invoke() }
    }

    companion object {

        private const val FORCE_DEVICE_PREFERENCE = "force_device_preference"
        /**
         * Built once when the companion loads, so the job waits for any connected network. The
         * request builder below is also a single shared mutable object, so any setter a caller
         * applies stays on it for later callers. WorkManager raises backoff delays below its
         * 10-second minimum, such as the 10 ms here, to that minimum.
         */
        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Kept as a builder; callers build the request themselves.
        val request: OneTimeWorkRequest.Builder = OneTimeWorkRequestBuilder<AppStartsSyncWorker>()
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)

    }

}
