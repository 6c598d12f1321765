/*
 * Holds the state of the saved-locations screen and sends user actions to effect classes and
 * LocationManager2. Each state is a mutable flow exposed read-only. The effects and the manager
 * receive the view model itself and write back through its internal flows and public setters. The
 * list fetch starts in init, and a successful save starts a device-preference sync.
 */
package ae.soldavik.mylocation.list

import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.domain.manager.DevicePreferenceSyncManager
import ae.soldavik.domain.manager.location.LocationManager2
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import ae.soldavik.ui_model.user.device_preference.LocationModel
import app.language.AppLanguage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class LocationListViewModel(
    internal val devicePreferenceRepository: LocationPreferenceRepository,
    internal val appSharedPreference: AppPreferences,
    private val ioDispatcher: CoroutineDispatcher,
    internal val devicePreferenceApiManager: DevicePreferenceSyncManager,
    internal val userSharedPreference: UserInfoPreferences,
    private val locationManager: LocationManager2,
) : ViewModel() {
    /**
     * Internal so that effects given this view model can set it; the UI only reads isLoading.
     */
    internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Obtained once when the view model is created, not on each access.
     */
    val liveLocation = locationManager.getLiveLocation()

    internal val _locationListState = MutableStateFlow<List<LocationModel>>(emptyList())
    val locationListState: StateFlow<List<LocationModel>> = _locationListState.asStateFlow()

    internal val _shouldShowPlaceHolder = MutableStateFlow(false)
    val shouldShowPlaceHolder: StateFlow<Boolean> = _shouldShowPlaceHolder.asStateFlow()

    internal val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    private val _locationPermissionError = MutableStateFlow(PermissionState.IDLE)
    val locationPermissionError = _locationPermissionError.asStateFlow()

    /**
     * Set to ADD_LOCATION when a save fails, so it names the action that produced the current
     * error.
     */
    var currentApiType = LocationAction.GET_LOCATION
        internal set

    /**
     * The first fetch starts as soon as the view model exists, before any screen collects its
     * state.
     */
    init {
        getMyLocation()
    }

    internal fun getMyLocation() {
        // Runs on ioDispatcher inside viewModelScope, so the fetch is cancelled when the view
        // model is cleared.
        viewModelScope.launch(ioDispatcher) {
            FetchLocationsEffect(viewModel = this@LocationListViewModel)
        }
    }

    fun savedPreferredLocation(
        locationModel: LocationModel,
        showLoader: Boolean,
        isFromMakePrimary: Boolean = false,
    ) {
        // showLoader becomes primary 1 or 0, and isFromMakePrimary is passed as isItemClicked. For
        // example, makeLocationAsPrimary passes true and true, which gives primary = 1 and
        // isItemClicked = true. On failure the action is recorded, the message is published and
        // loading is cleared. On success a sync starts.
        locationManager.savedPreferredLocation(
            viewModel = this@LocationListViewModel,
            locationModel = locationModel,
            isItemClicked = isFromMakePrimary,
            primary = if (showLoader) 1 else 0,
            onLoading = {
                showLoading(it)
            },
            onLocationFailedMessage = {
                currentApiType = LocationAction.ADD_LOCATION
                _errorMessage.value = it
                _isLoading.value = false
            },
            onSuccess = {
                syncLocationData()
            },
        )
    }

    internal fun getLanguageCode(): String =
        appSharedPreference.languageCode

    fun deletePreferredLocation(locationModel: LocationModel) {
        viewModelScope.launch(ioDispatcher) {
            DeletePreferredLocationEffect(this@LocationListViewModel, locationModel)
        }
    }

    /**
     * isFromFetchLocation is passed on as the effect's isLoading flag. The default false is what a
     * sync after a save uses.
     */
    fun syncLocationData(isFromFetchLocation: Boolean = false) {
        viewModelScope.launch(ioDispatcher) {
            SyncDevicePreferenceEffect(
                viewModel = this@LocationListViewModel,
                isLoading = isFromFetchLocation
            )
        }
    }

    fun makeLocationAsPrimary(locationModel: LocationModel) {
        savedPreferredLocation(locationModel, true, true)
    }

    fun showError(errorMessage: String) {
        _errorMessage.value = errorMessage
    }

    fun showLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    /**
     * Clears both the message and the permission state, so one dismissal resets every error the
     * screen shows.
     */
    fun resetErrorMessage() {
        _errorMessage.value = null
        _locationPermissionError.value = PermissionState.IDLE
    }

    fun updatePermissionError(permissionError: PermissionState) {
        _locationPermissionError.value = permissionError
    }

    /**
     * Any stored code other than the Arabic one gives false.
     */
    fun isArabic(): Boolean {
        return getLanguageCode() == AppLanguage.Arabic.languageCode
    }

    fun updateCoordinates(latitude: Double, longitude: Double, locationFailMessage: String) {
        // Unlike a failed save, a failed coordinate update leaves the loading flag and
        // currentApiType unchanged. It publishes the locationFailMessage passed to this method,
        // not the message the manager reports.
        locationManager.updateCoordinates(
            viewModel = this@LocationListViewModel, latitude = latitude,
            longitude = longitude, locationFailMessage = locationFailMessage,
            onLoading = {
                showLoading(it)
            },
            onLocationFailedMessage = {
                _errorMessage.value = locationFailMessage
            },
        )
    }
}
