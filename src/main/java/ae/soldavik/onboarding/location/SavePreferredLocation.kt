/*
 * Sends the chosen primary location to the repository as the device's saved preference and turns
 * the outcome into the fetch state: Loading while sending, then either Success or an error message
 * id.
 */
package ae.soldavik.onboarding.location

import ae.soldavik.common.location.getTimeZoneOffsetRaw
import ae.soldavik.onboarding.OnboardingStringIds
import network.isInternetAvailableUsingSocket
import app.location2.RequestLocationSavedPreference

internal suspend fun OnBoardingLocationViewModel.savePreferredLocation() {
    val currentLocation = _primaryLocation.value
    // Without a location nothing is sent, and the user is asked to pick one.
    if (currentLocation != null) {
        _onBoardingLocationUIState.value = LocationStateLoading.INSTANCE
        // Locality and country are joined with a bare comma, so Dubai and UAE give "Dubai,UAE".
        val locationModel =
            currentLocation.locality + "," + currentLocation.country
        val timeZoneOffsetRaw = getTimeZoneOffsetRaw(
            lat = currentLocation.latitude,
            lon = currentLocation.longitude,
            zoneId = currentLocation.timezone
        )
        // Null when no user info is stored, in which case the request carries no username.
        val username = userSharedPreference.userInfo?.username
        devicePreferenceRepository.savedPreferredLocation(
            requestLocationSavedPreference = RequestLocationSavedPreference(
                address = locationModel,
                city = currentLocation.locality,
                country = currentLocation.country,
                deviceId = appSharedPreference.deviceID,
                deviceType = "ADR",
                isEnabled = true,
                isPrimary = 1,
                lang = languageCode,
                latitude = currentLocation.latitude,
                locality = currentLocation.locality,
                longitude = currentLocation.longitude,
                subLocality = currentLocation.country,
                timeZone = timeZoneOffsetRaw,
                username = username,
                weather = null
            ),
            onSuccess = { onLocationSynced() },
            onError = { showLocationFailure(it) }
        )
    } else {
        _onBoardingLocationUIState.value =
            LocationErrorState(OnboardingStringIds.please_select_location)
    }
}

private fun OnBoardingLocationViewModel.onLocationSynced() {
    // Listeners are told of the change before the state becomes Success.
    iLocationSyncData.syncForLocationChange()
    _onBoardingLocationUIState.value = LocationStateSuccess.INSTANCE
}

private fun OnBoardingLocationViewModel.showLocationFailure(message: String) {
    // The error is shown as a lost connection only when the socket check finds no internet;
    // otherwise the generic processing error is shown.
    if (!isInternetAvailableUsingSocket()) {
        _onBoardingLocationUIState.value =
            LocationErrorState(R.string.please_check_your_internet_connection)
    } else {
        _onBoardingLocationUIState.value = LocationErrorState(R.string.error_while_processing)
    }
}
