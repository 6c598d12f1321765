/*
 * Saves the live location once the user has asked for it automatically or on the map: it records
 * the location to add, clears both request flags so a rerun does not save again, and calls
 * savedPreferredLocation.
 */
package ae.soldavik.mylocation.list

import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import logging.AppLog

suspend fun SavePreferredLocationEffect(
        viewModel: LocationListViewModel,
        liveLocationState: State<LocationModel?>,
        isSelectLocationAutoClicked: MutableState<Boolean>,
        isSelectLocationOnMapClicked: MutableState<Boolean>,
        locationToAdd: MutableState<LocationModel?>,
        isLocationPermissionGranted: MutableState<Boolean>) {
    if (liveLocationState.value != null) {
        if (isSelectLocationAutoClicked.value || isSelectLocationOnMapClicked.value) {
            AppLog.d("LaunchedEffect  SavePreferredLocations")

            // True for the auto option or when permission is missing; a map pick with permission
            // granted gives false.
            val isLastLocationFetched = isSelectLocationAutoClicked.value || !isLocationPermissionGranted.value
            locationToAdd.value = liveLocationState.value
            isSelectLocationAutoClicked.value = false
            isSelectLocationOnMapClicked.value = false
            viewModel.savedPreferredLocation(liveLocationState.value!!, isLastLocationFetched)
        }
    }
}
