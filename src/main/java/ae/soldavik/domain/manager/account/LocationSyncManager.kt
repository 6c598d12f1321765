/*
 * Starts background work on the IO dispatcher to load stored preferred locations into an in-memory
 * list, and to sync locations to the server through a coroutine given a view model. Each method
 * builds its own coroutine scope and returns at once, so results arrive only through the listener
 * callbacks, and failures and sync results are only logged.
 */
package ae.soldavik.domain.manager.account

import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.domain.manager.DevicePreferenceSyncManager
import ae.soldavik.domain.manager.location.LocationManager2
import ae.soldavik.ui_model.user.device_preference.LocationModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLog
import androidx.lifecycle.ViewModel as LocationViewModel

class LocationSyncManager(
    private val devicePreferenceApiManager: DevicePreferenceSyncManager,
    private val devicePreferenceRepository: LocationPreferenceRepository,
    private val locationManager: LocationManager2,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The caller's thread and the listener callback both touch this list, so each read and write
     * here happens inside synchronized on it.
     */
    private var locationList = ArrayList<LocationModel>()


    fun storeLocationBeforeAuth() {
        // Emptied before the load starts, so if the load fails the list stays empty instead of
        // keeping entries from an earlier call.
        synchronized(locationList) { locationList.clear() }
        CoroutineScope(ioDispatcher).launch {
            PreferredLocationLoadCoroutine(devicePreferenceRepository)
                .addListener(object :
                    ILocationListener {
                    override fun onLocationLoaded(locations: ArrayList<LocationModel>) {
                        synchronized(locationList) {
                            // Clear then addAll replaces the contents, so repeated loads never
                            // duplicate entries.
                            locationList.clear()
                            locationList.addAll(locations ?: ArrayList())
                        }
                    }
                    override fun onLocationLoadFailed(error: String) {
                        AppLog.e("onLocationLoadFailed $error")
                    }
                })
        }
    }

    fun syncLocationOnServer(viewModel: LocationViewModel) {
        CoroutineScope(ioDispatcher).launch {
            SyncLocationsCoroutine(
                apiManager = devicePreferenceApiManager,
                repository = devicePreferenceRepository,
                locationManager = locationManager,
                viewModel = viewModel
            ).addListener(object :
                ILocationSyncRequestListener {
                // The sync result is only logged; nothing from it is kept in this class.
                override fun onLocationSyncLoaded(lang: String?) {
                    AppLog.e("onLocationSyncLoaded $lang")
                }
                override fun onLocationSyncFailed(error: String) {
                    AppLog.e("onLocationSyncFailed $error")
                }
            })
        }
    }
}
