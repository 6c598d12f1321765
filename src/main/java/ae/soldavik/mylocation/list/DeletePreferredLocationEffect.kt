/*
 * Starts deleting one saved location: it raises the loading flag, marks delete as the pending
 * action, builds a request from device, location and user data, and hands it to the repository
 * with success and error callbacks.
 */
package ae.soldavik.mylocation.list

import ae.soldavik.ui_model.user.device_preference.LocationModel
import logging.AppLog
import app.location2.DeletePreferredLocationRequest

suspend fun DeletePreferredLocationEffect(viewModel: LocationListViewModel, locationModel: LocationModel) {
    viewModel._isLoading.emit(true)
    viewModel.currentApiType = LocationAction.DELETE_LOCATION

    // The username is null when no user info is stored.
    val deletePreferredLocationRequest = DeletePreferredLocationRequest(
        viewModel.appSharedPreference.deviceID,
        "ADR",
        locationModel.geoLocationId,
        false,
        0,
        viewModel.getLanguageCode(),
        viewModel.userSharedPreference.userInfo?.username
    )

    viewModel.devicePreferenceRepository.deletePreferredLocation(
        deletePreferredLocationRequest,
        {
            AppLog.d("MyLocationViewModel deletePreferredLocation success")
            viewModel._isLoading.value = false
        },
        { errorMessage ->
            viewModel.currentApiType = LocationAction.DELETE_LOCATION
            // Both callbacks lower the loading flag, but only this path sets an error message.
            viewModel._isLoading.value = false
            viewModel._errorMessage.value = errorMessage
        }
    )
}
