/*
 * Reports to the listener on three paths: a failure message from any single location save, the
 * result of the forced sync, or any exception thrown along the way. Success is reported only when
 * the forced sync returns true.
 */
package ae.soldavik.domain.manager.account

import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.domain.manager.DevicePreferenceSyncManager
import ae.soldavik.domain.manager.location.LocationManager2
import androidx.lifecycle.ViewModel

/**
 * After sign-in: saves each location kept on this device as a preferred location of the account
 * on the server, then pulls the device preferences down again (forced sync).
 */
class SyncLocationsCoroutine(
    private val apiManager: DevicePreferenceSyncManager,
    private val repository: LocationPreferenceRepository,
    private val locationManager: LocationManager2,
    private val viewModel: ViewModel,
) {
    suspend fun addListener(listener: ILocationSyncRequestListener) {
        try {
            // A null list skips the saves but still runs the sync. An isPrimary of null counts as
            // not primary, so it is sent as 0.
            repository.getPreferredLocation()?.forEach { location ->
                locationManager.savedPreferredLocation(
                    viewModel = viewModel,
                    locationModel = location,
                    isItemClicked = true,
                    primary = if (location.isPrimary == true) 1 else 0,
                    onLoading = {},
                    onLocationFailedMessage = { message -> listener.onLocationSyncFailed(message) },
                    onSuccess = {}
                )
            }
            // The forced sync runs after the loop, whether or not any location save reported a
            // failure.
            if (apiManager.executeTask(isForced = true)) {
                listener.onLocationSyncLoaded(null)
            } else {
                listener.onLocationSyncFailed("device preference sync failed")
            }
        } catch (e: Exception) {
            // An exception without a message falls back to its toString.
            listener.onLocationSyncFailed(e.message ?: e.toString())
        }
    }
}
