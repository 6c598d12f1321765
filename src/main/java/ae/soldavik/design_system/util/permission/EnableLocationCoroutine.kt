/*
 * Checks whether the device location settings satisfy a balanced-power request and routes the
 * asynchronous answer to callbacks. run builds the request, passes it to the Play services
 * settings client and returns at once. Success calls onLocationEnabled. Failure goes to
 * handleLocationException, which may hand a resolution dialog to the supplied launcher. When that
 * dialog is shown, its outcome is reported by whoever registered the launcher, not by this class.
 */
package ae.soldavik.design_system.util.permission

import android.content.Context
import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

class EnableLocationCoroutine(
    private val context: Context,
    private val onLocationEnabled: () -> Unit,
    private val isRequestLocationPopup: Boolean,
    private val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
    private val onLocationDisabled: () -> Unit,
) {
    /**
     * Not a suspend function: it only registers listeners, so the callbacks fire later, after run
     * has returned.
     */
    fun run() {
        val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
        val locationRequest: LocationRequest =
            LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 1000L).build()
        val locationSettingsRequestBuilder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
        val locationResponseTask: Task<LocationSettingsResponse> =
            settingsClient.checkLocationSettings(locationSettingsRequestBuilder.build())
        locationResponseTask.addOnSuccessListener { response ->
            callOnLocationEnabled(onLocationEnabled, response)
        }
        locationResponseTask.addOnFailureListener { exception ->
            handleLocationException(isRequestLocationPopup, activityResultLauncher, onLocationDisabled, exception)
        }
    }

    companion object {
        // Helper function to call onLocationEnabled
        private fun callOnLocationEnabled(
            onLocationEnabled: () -> Unit,
            response: LocationSettingsResponse,
        ) {
            onLocationEnabled()
        }

        // Helper function to handle location exceptions
        private fun handleLocationException(
            isRequestLocationPopup: Boolean,
            launcher: ActivityResultLauncher<IntentSenderRequest>,
            onLocationDisabled: () -> Unit,
            e: Exception,
        ) {
            // Only a resolvable failure can be fixed by the user; if isRequestLocationPopup is
            // false, it is dropped and neither callback runs.
            if (e is ResolvableApiException) {
                if (isRequestLocationPopup) {
                    try {
                        val resolvable = e.resolution
                        val intentSenderRequest = IntentSenderRequest.Builder(resolvable).build()
                        launcher.launch(intentSenderRequest)
                    } catch (sendException: IntentSender.SendIntentException) {
                        // The dialog could not be started, so the caller is told that location
                        // stays disabled.
                        onLocationDisabled()
                    }
                }
            } else {
                onLocationDisabled()
            }
        }
    }
}
