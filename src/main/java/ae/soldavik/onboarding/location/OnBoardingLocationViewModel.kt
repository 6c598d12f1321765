/*
 * Holds the location step's state in three flows, each exposed read-only: the next button's state,
 * the fetch state and the chosen primary location. A location gets into _primaryLocation by
 * reverse geocoding, through updatePrimaryLocation or from storage, and savedPreferredLocation
 * then sends it on. Both launchers run in viewModelScope on ioDispatcher, so their work is
 * cancelled when the view model is cleared.
 */
package ae.soldavik.onboarding.location

import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import android.content.Context
import ae.soldavik.common.location.getAddressFromLocation
import callback.LocationChangeCallbacks

class OnBoardingLocationViewModel(
    internal val devicePreferenceRepository: LocationPreferenceRepository,
    internal val appSharedPreference: AppPreferences,
    internal val userSharedPreference: UserInfoPreferences,
    private val ioDispatcher: CoroutineDispatcher,
    internal val iLocationSyncData: LocationChangeCallbacks,
) : ViewModel() {

    private val _buttonState =
        MutableStateFlow<LocationUiState>(LocationStateIdle.INSTANCE)

    val buttonState = _buttonState.asStateFlow()

    /**
     * Internal so the load and save extension functions can write it; Unknown is the resting state
     * between fetches.
     */
    internal val _onBoardingLocationUIState =
        MutableStateFlow<LocationFetchState>(LocationStateUnknown.INSTANCE)
    val onBoardingLocationState = _onBoardingLocationUIState.asStateFlow()

    /**
     * Read from preferences on every access, so the next save picks up a language change.
     */
    val languageCode
        get() = appSharedPreference.languageCode

    /**
     * Stays null until a location is chosen; saving while it is null reports
     * please_select_location.
     */
    internal val _primaryLocation =
        MutableStateFlow<LocationModel?>(null)
    val primaryLocation = _primaryLocation.asStateFlow()

    fun getPrimaryLocation() {
        viewModelScope.launch(ioDispatcher) {
            loadPrimaryLocation()
        }
    }

    fun savedPreferredLocation() {
        viewModelScope.launch(ioDispatcher) {
            savePreferredLocation()
        }
    }

    fun updateButtonStatus(buttonStatus: LocationUiState) {
        this._buttonState.value = buttonStatus
    }

    fun updateCoordinates(context: Context, latitude: Double, longitude: Double, errorMessage: Int) {
        // Loading is set before geocoding starts, and either callback below then replaces it.
        _onBoardingLocationUIState.value = LocationStateLoading.INSTANCE
        getAddressFromLocation(
            context,
            latitude,
            longitude,
            {
                // Built from the geocoder's triple: the first item fills both locality and city,
                // the second fills country and the third fills timezone; both ids are -1.
                _primaryLocation.value = LocationModel(
                    id = -1L,
                    locality = it.first,
                    country = it.second,
                    geoLocationId = -1L,
                    latitude = latitude,
                    city = it.first,
                    longitude = longitude,
                    timezone = it.third
                )
                // Goes back to Unknown, not Success, because Success is set only after a save has
                // synced.
                _onBoardingLocationUIState.value = LocationStateUnknown.INSTANCE
            },
            {
                updateErrorMessage(errorMessage)
            }
        )
    }

    fun updateErrorMessage(message: Int) {
        _onBoardingLocationUIState.value = LocationErrorState(message)
    }

    fun updateOnBoardingLocationUIState(onBoardingLocationUIState: LocationFetchState) {
        _onBoardingLocationUIState.value = onBoardingLocationUIState
    }

    fun updatePrimaryLocation(location: LocationModel) {
        _primaryLocation.value = location
    }

}
