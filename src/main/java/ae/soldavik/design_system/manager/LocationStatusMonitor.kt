/*
 * Tracks whether the device location settings satisfy a high-accuracy request and exposes the
 * answer as a Boolean StateFlow that starts false. startListening registers a receiver that
 * re-runs checkLocationSettings on every provider change. stopListening must only follow
 * startListening.
 */
package ae.soldavik.design_system.manager

import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LocationStatusMonitor(private val context: Context) {

    private val _locationStatus = MutableStateFlow(false)
    val locationStatus: StateFlow<Boolean> = _locationStatus

    private val locationReceiver = LocationReceiver(this)

    fun checkLocationSettings() {
        // The 1000 ms interval only shapes the request being checked. No location updates are
        // requested here.
        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            1000L
        ).build()
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()

        val client = LocationServices.getSettingsClient(context)
        val result = client.checkLocationSettings(settingsRequest)

        // The settings task completes later, so locationStatus keeps its old value until one of
        // these listeners runs.
        result.addOnSuccessListener {
            _locationStatus.value = true
        }
        result.addOnFailureListener {
            _locationStatus.value = false
        }
    }

    /**
     * The value set here lasts only until the next checkLocationSettings result replaces it.
     */
    fun forceUpdate(state: Boolean) {
        _locationStatus.value = state
    }

    fun startListening() {
        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        context.registerReceiver(locationReceiver, filter)
    }

    fun stopListening() {
        context.unregisterReceiver(locationReceiver)
    }
}
