/*
 * A periodic WorkManager job that refreshes the device location when location permissions allow
 * it. doWork checks permissions, starts loading the city mapping in a detached coroutine, reads
 * the current location and resolves it to a LocationModel through updateCoordinates.
 * updateCoordinates and savedPreferredLocation both wrap callback-style APIs in suspendCoroutine.
 * They hand the same continuation to callback objects, LocationLookupCallback,
 * LocationSyncRunnable or BooleanResumeCallback, and exactly one of these must resume it. The
 * companion object enqueues the job once under a unique name.
 */
package ae.soldavik.worker.location

import ae.soldavik.common.location.getAddressFromLocation
import ae.soldavik.common.location.getSuspendedCurrentLocation
import ae.soldavik.common.location.getTimeZoneOffsetRaw
import ae.soldavik.data.user.location.CityNameRepository
import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import ae.soldavik.ui_model.user.device_preference.LocationModel
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.location2.RequestLocationSavedPreference
import callback.LocationChangeCallbacks
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import notifications.createSyncNotification
import timber.log.Timber
import java.util.concurrent.TimeUnit

class LocationCheckWorker (
    private val appContext: Context,
    private val workerParams: WorkerParameters,
    internal val ioDispatcher: CoroutineDispatcher,
    private val appSharedPreference: AppPreferences,
    internal val devicePreferenceRepository: LocationPreferenceRepository,
    private val userSharedPreference: UserInfoPreferences,
    @JvmField internal val iLocationSyncData: LocationChangeCallbacks,
    internal val locationLocalization: CityNameRepository
) : CoroutineWorker(appContext, workerParams) {


    /**
     * Supplies the notification WorkManager shows if this work runs in the foreground. The id is
     * parsed from "2000" to the Int 2000, and the same text is also passed as
     * createSyncNotification's first argument.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        //show prayer sync notification
        val notificationId: Int = "2000".toInt()
        val notification = appContext.applicationContext.createSyncNotification(
            "2000", "Syncing Prayer Location"
        )
        return ForegroundInfo(notificationId, notification)
    }

    /**
     * Runs on ioDispatcher and reaches Result.success() on both branches, so the result this
     * returns never asks WorkManager for a retry.
     */
    override suspend fun doWork(): Result {
        return withContext(ioDispatcher) {

            // Without the required permissions the location is not touched at all; the run still
            // logs success.
            if (!isLocationPermissionGranted(applicationContext)) {
                Timber.d("LocationCheckWorker location Permission Missing")
                Timber.d("LocationCheckWorker location = Success")
            } else {
                //Granted Location Permission
                Timber.d("LocationCheckWorker location Permission Granted")

                // This coroutine runs in its own scope, not the worker's. doWork neither waits for
                // it nor cancels it, so the mapping load can overlap with the location lookup
                // below and outlive this run.
                CoroutineScope(ioDispatcher).launch {
                    locationLocalization.loadCityMapping()
                }
                // A null result skips the let block, so no address lookup happens on that run.
                val currentLocation = getSuspendedCurrentLocation(appContext)
                currentLocation?.let {
                    // The resolved model is only logged here; nothing in doWork saves it.
                    val locationModel = updateCoordinates(
                        appContext,
                        it.latitude,
                        it.longitude
                    )
                    Timber.d("LocationCheckWorker location locationModel =$locationModel ")
                }
                Timber.d(
                    "LocationCheckWorker location currentLocation =$currentLocation \n" +
                            "Time = ${currentLocation?.time}"
                )

                Timber.d(
                    "LocationCheckWorker location = Success"
                )
            }

            Result.success()

        }
    }


    /**
     * Suspends until the repository calls onSuccess, through LocationSyncRunnable, or onError,
     * which makes the result false through BooleanResumeCallback. Both get the same continuation,
     * and a second resume would throw IllegalStateException. If neither callback fires, the caller
     * stays suspended. locationTypeCode is sent as isPrimary. An auto-detected location sends its
     * timezone unchanged; otherwise the value comes from getTimeZoneOffsetRaw using the
     * coordinates and that zone id.
     */
    internal suspend fun savedPreferredLocation(
        locationModel: LocationModel,
        isAutoDetected: Boolean = false,
        locationTypeCode: Int = 1
    ): Boolean = suspendCoroutine { continuation ->
        with(locationModel) {
            //save location to backed
            val requestBody = RequestLocationSavedPreference(
                address = address,
                city = city,
                country = country,
                deviceId = appSharedPreference.deviceID,
                isEnabled = true,
                lang = appSharedPreference.languageCode,
                deviceType = "ADR",
                isPrimary = locationTypeCode,
                latitude = latitude,
                locality = city,
                longitude = longitude,
                subLocality = city,
                timeZone = if (isAutoDetected)
                    timezone
                else
                    getTimeZoneOffsetRaw(
                        lat = latitude,
                        lon = longitude,
                        zoneId = timezone
                    ),
                username = userSharedPreference.userInfo?.username,
                weather = null
            )
            // The lambda passed to suspendCoroutine is not a suspending block, so the repository
            // call runs in a separate coroutine on ioDispatcher while the outer call waits for a
            // callback.
            CoroutineScope(ioDispatcher).launch {
                devicePreferenceRepository.savedPreferredLocation(
                    requestBody,
                    onSuccess = LocationSyncRunnable(locationTypeCode, this@LocationCheckWorker, continuation),
                    onError = BooleanResumeCallback(continuation)
                )
            }


        }
    }

    /**
     * Turns getAddressFromLocation's callbacks into a suspending result. On failure it resumes
     * with null. On success LocationLookupCallback, which gets this worker, the coordinates and
     * the continuation, resumes it.
     */
    private suspend fun updateCoordinates(
        context: Context,
        latitude: Double,
        longitude: Double
    ): LocationModel? = suspendCoroutine { continuation ->
        getAddressFromLocation(
            context = context,
            latitude = latitude,
            longitude = longitude,
            onLocationResult = LocationLookupCallback(this, latitude, longitude, continuation),
            onLocationFailed = {
                continuation.resume(null)
            }
        )
    }


    /**
     * Requires both fine and coarse location. On API 29 (Q) and later, background location is also
     * required; below 29 it is ignored. For example, API 33 with fine and coarse but no background
     * permission returns false, so doWork skips the lookup.
     */
    private fun isLocationPermissionGranted(context: Context): Boolean {
        // Scenario 1: Background permission granted
        val backgroundPermissionGranted =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED

        // Scenario 2: Foreground location permission granted
        val foregroundPermissionGranted =
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        val coarsePermissionGranted =
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED



        return foregroundPermissionGranted && coarsePermissionGranted && (backgroundPermissionGranted || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
    }

    /**
     * The constraints and request are built once when the companion object loads. The work runs
     * only with a connected network and a battery that is not low, every 15 minutes (WorkManager's
     * minimum periodic interval), after a 15 ms initial delay.
     */
    companion object {
        //constraints for the periodic work
        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        //prayer request for a syncing prayer alarm and prayer time
        private val request = PeriodicWorkRequestBuilder<LocationCheckWorker>(
            repeatInterval = 15, repeatIntervalTimeUnit = TimeUnit.MINUTES
        ).setInitialDelay(15, TimeUnit.MILLISECONDS).setConstraints(constraints).build()



        //initializing location check work
        fun initialize(context: Context) {
            // KEEP leaves any work already enqueued under this name, and its schedule, unchanged,
            // so calling initialize repeatedly does not restart the 15-minute cycle.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "LocationCheckWorker", ExistingPeriodicWorkPolicy.KEEP, request
            )
        }
    }

}
