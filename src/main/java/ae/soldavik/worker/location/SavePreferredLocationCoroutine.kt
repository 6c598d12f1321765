package ae.soldavik.worker.location

import ae.soldavik.data.user.location.LocationRepositoryImpl
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.location2.RequestLocationSavedPreference

/**
 * Saves the preferred location through the repository and suspends until one of its callbacks
 * resumes with the outcome.
 */
suspend fun LocationCheckWorker.savePreferredLocationCoroutine(
    requestLocationSavedPreference: RequestLocationSavedPreference, primary: Int
): Boolean = suspendCoroutine { continuation ->
    CoroutineScope(ioDispatcher).launch {
        (devicePreferenceRepository as LocationRepositoryImpl).savedPreferredLocation(
            requestLocationSavedPreference,
            LocationSyncRunnable(primary, this@savePreferredLocationCoroutine, continuation),
            BooleanResumeCallback(continuation)
        )
    }
}
