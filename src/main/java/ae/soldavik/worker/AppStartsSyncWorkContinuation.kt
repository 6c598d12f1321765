/*
 * Runs the app-start sync body inside the worker's coroutine scope, reading every dependency from
 * the worker it wraps. The device preference fetch finishes first, then four async tasks run side
 * by side and each reports a Boolean. Follow-up alarm and widget jobs are launched inside their
 * async blocks, so awaitAll also waits for them.
 */
package ae.soldavik.worker

import androidx.work.ListenableWorker
import app.time.getCurrentDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Work of [AppStartsSyncWorker]: syncs the device preferences first, then prayer types,
 * prayers, weather and special prayers in parallel; retries unless every sync succeeded.
 */
class AppStartsSyncWorkContinuation(val worker: AppStartsSyncWorker) {
    suspend operator fun CoroutineScope.invoke(): ListenableWorker.Result {
        Timber.d("doWork AppStartsSyncWorker")
        // The input flag defaults to false, so a plain start run passes false to the managers
        // below.
        val isDeviceChanged =
            worker.workerParams.inputData.getBoolean("force_device_preference", false)
        // This call is awaited before any async task starts, and its result plays no part in
        // whether the run succeeds.
        FETCH_DEVICE_PREFERENCES@ worker.devicePreferenceApiManager.executeTask(isDeviceChanged)

        val prayerTypeTask = async {
            val today = getCurrentDate()
            // Prayer types sync at most once per calendar day, judged by the stored date string; a
            // matching date counts as success without a network call.
            if (today == worker.appSharedPreference.getPrayerTypeLastSyncDate()) {
                Timber.e("executeTask Prayer type data already synced =$today")
                Timber.d("doWork AppStartsSyncWorker isPrayerTypeSynced =true")
                return@async true
            } else {
                val isPrayerTypeSynced = worker.prayerTypeRepository.syncPrayerTypes()
                // The date is saved only on success, so a failed sync is tried again by the retry
                // or the next run on the same day.
                if (isPrayerTypeSynced) worker.appSharedPreference.setPrayerTypeLastSyncDate(today)
                Timber.d(
                    "doWork AppStartsSyncWorker isPrayerTypeSynced =$isPrayerTypeSynced"
                )
                return@async isPrayerTypeSynced
            }
        }

        val prayerTask = async {
            val isPrayerSynced = worker.prayerApiManager.executeTask(isDeviceChanged)
            if (isPrayerSynced) {
                // These launches are children of the async block, so prayerTask completes only
                // after the alarm, widget and selvi dor jobs end.
                launch {
                    Timber.d("syncPrayerAlarm scheduleAlarms AppStartsSyncWorker")
                    worker.iAlarmManager.syncPrayerAlarm()
                }
                launch {
                    worker.iWidgetUpdate.notifyWidgetUpdate()
                }
                launch {
                    Timber.d("syncSelviDorAlarm scheduleSelviDorAlarms AppStartsSyncWorker")
                    worker.selviDorDbManager.syncSelviDorAlarm()
                }
            }


            Timber.d("doWork AppStartsSyncWorker isPrayerSynced =$isPrayerSynced")
            return@async isPrayerSynced
        }

        val weatherTask = async {
            val isWeatherSynced = worker.weatherApiManager.executeTask(isDeviceChanged)
            Timber.d("doWork AppStartsSyncWorker isWeatherSynced =$isWeatherSynced")
            return@async isWeatherSynced
        }

        val brideNiaTask = async {
            // Always passes true, whatever the input flag says.
            val isBrideNiaSynced = worker.brideNiaApiManager.executeTask(true)
            if(isBrideNiaSynced){
                launch {
                    Timber.d("syncSpecialPrayers scheduleAlarms AppStartsSyncWorker")
                    worker.brideNiaAlarmDbManager.syncBrideNiaAlarm()
                }
            }
            Timber.d("doWork AppStartsSyncWorker isBrideNiaSynced =$isBrideNiaSynced")
            return@async isBrideNiaSynced
        }

        val syncedSuccessfully =
            awaitAll(prayerTypeTask, prayerTask, weatherTask, brideNiaTask).all { it }
        Timber.d("syncedSuccessfully =$syncedSuccessfully")
        return if (syncedSuccessfully) {
            ListenableWorker.Result.success()
        } else {
            // Try again later
            ListenableWorker.Result.retry()
        }
    }
}
