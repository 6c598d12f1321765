/*
 * Runs a daily WorkManager sync that first refreshes device preferences. It then runs the prayer
 * type, prayer, weather and BrideNia syncs in parallel and reports success only if all four return
 * true; otherwise it asks for a retry. A successful BrideNia sync also runs its alarm sync before
 * the job can finish. The companion builds the 24-hour periodic request with a network constraint
 * and a 2 ms initial delay.
 */
package ae.soldavik.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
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
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import notifications.createSyncNotification
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DailySyncWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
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

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val id = "1000"
        return ForegroundInfo(
            id.toInt(),
            appContext.applicationContext.createSyncNotification(
                notificationID = id.toString(),
                content = "Syncing Prayer Data"
            )
        )
    }

    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        AppLog.d("doWork AppStartsSyncWorker")

        // Finishes before any parallel sync starts, and any value it returns is discarded, so it
        // never decides between success and retry.
        devicePreferenceApiManager.executeTask()

        // All four async blocks are children of the withContext scope. If one throws, the siblings
        // are cancelled and the exception leaves doWork instead of producing a retry.
        val deferredResults = listOf(
            async { runPrayerTypeSync(this@DailySyncWorker) },
            async{ runPrayerSync(this@DailySyncWorker) },
            async {
                val isWeatherSynced = weatherApiManager.executeTask()
                AppLog.d("doWork AppStartsSyncWorker isWeatherSynced =$isWeatherSynced")
                isWeatherSynced
            },
            async{
                val isBrideNiaSynced = brideNiaApiManager.executeTask()
                if (isBrideNiaSynced){
                    // This launch is a child of the enclosing async, so that deferred, and
                    // therefore awaitAll, completes only after the alarm sync finishes. An
                    // exception from the alarm sync fails that async.
                    launch {
                        AppLog.d("syncSpecialPrayers scheduleAlarms AppStartsSyncWorker")
                        brideNiaAlarmDbManager.syncBrideNiaAlarm()
                    }
                }
                AppLog.d("doWork AppStartsSyncWorker isBrideNiaSynced =$isBrideNiaSynced")
                isBrideNiaSynced
            }
        ).awaitAll()
        // For example, results of true, true, false, true give false and Result.retry(), which
        // uses exponential backoff; only four trues give success.
        val syncedSuccessfully = deferredResults.all { it }
        AppLog.d("syncedSuccessfully =$syncedSuccessfully")
        if (syncedSuccessfully) Result.success() else Result.retry()
    }

    companion object {

        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        /**
         * Built once when the companion is initialised, reading initialDelays at that moment. This
         * works only because initialDelays is a getter with no backing field.
         */
        val request: PeriodicWorkRequest = PeriodicWorkRequestBuilder<DailySyncWorker>(24, TimeUnit.HOURS)
            .setConstraints(constraints)
            .setInitialDelay(initialDelays, TimeUnit.MILLISECONDS)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MILLISECONDS)
            .build()

        /**
         * A 1 ms Duration times 2 is 2 ms, which converts back to the Long 2. If anything throws,
         * the delay falls back to 0.
         */
        private val initialDelays: Long
            get() {
                try {
                    return (DurationUnit.MILLISECONDS.let {
                        1.toDuration(it)
                    } * 2).toLong(DurationUnit.MILLISECONDS)
                } catch (e: Throwable) {
                    return 0
                }
            }

    }

}
