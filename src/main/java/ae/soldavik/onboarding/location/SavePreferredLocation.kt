package ae.soldavik.onboarding.location

import ae.soldavik.common.location.LocationUtils
import ae.soldavik.onboarding.OnboardingStringIds
import network.NetworkUtils
import app.location2.RequestLocationSavedPreference

/**
 * Saving needs a primary location. Without one, no request is made and the screen gets a "please
 * select location" error instead.
 */
internal suspend fun OnBoardingLocationViewModel.savePreferredLocation() {
    val currentLocation = _primaryLocation.value
    if (currentLocation != null) {
        // Loading is set before the request so it shows until the success or failure callback
        // replaces it.
        _onBoardingLocationUIState.value = LocationStateLoading
        // Joined with a comma and no space, e.g. "Paris" and "France" give "Paris,France".
        val locationModel =
            currentLocation.locality + "," + currentLocation.country
        val timeZoneOffsetRaw = LocationUtils.getTimeZoneOffsetRaw(
            latitude = currentLocation.latitude,
            longitude = currentLocation.longitude,
            timeZone = currentLocation.timezone
        )
        // Null when no user info is stored, and then sent as null.
        val username = userSharedPreference.getUserInfo()?.username
        devicePreferenceRepository.savedPreferredLocation(
            requestLocationSaved = RequestLocationSavedPreference(
                name = locationModel,
                place = currentLocation.locality,
                place2 = currentLocation.country,
                deviceID = appSharedPreference.getDeviceID(),
                platformType = "ADR",
                isDefault = true,
                oAuth = 1,
                languageCode = languageCode,
                currentLatitude = currentLocation.latitude,
                currentLocality = currentLocation.locality,
                currentLongitude = currentLocation.longitude,
                currentCountryName = currentLocation.country,
                gmtOffset = timeZoneOffsetRaw,
                userName = username,
                locationId = null
            ),
            onSuccess = { onLocationSynced() },
            onFailure = { showLocationFailure(it) }
        )
    } else {
        _onBoardingLocationUIState.value =
            LocationErrorState(OnboardingStringIds.please_select_location)
    }
}

/**
 * Starts the location-change sync first, then marks the screen as Saved.
 */
private fun OnBoardingLocationViewModel.onLocationSynced() {
    iLocationSyncData.syncForLocationChange()
    _onBoardingLocationUIState.value = LocationStateSaved
}

/**
 * The failure message is not shown. Only the socket connectivity check decides between the two
 * error texts.
 */
private fun OnBoardingLocationViewModel.showLocationFailure(message: String) {
    if (!NetworkUtils.isInternetAvailableUsingSocket()) {
        _onBoardingLocationUIState.value =
            LocationErrorState(R.CommonStringIds.please_check_your_internet_connection)
    } else {
        _onBoardingLocationUIState.value = LocationErrorState(R.CommonStringIds.error_while_processing)
    }
}
