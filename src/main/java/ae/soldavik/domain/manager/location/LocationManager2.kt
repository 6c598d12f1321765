/*
 * Saves a user's chosen location to the server and turns raw coordinates into a localized
 * LocationModel. savedPreferredLocation clears the live location, builds a save request from the
 * model and from app and user preferences, and triggers a location sync on success when primary is
 * 1. updateCoordinates reverse-geocodes latitude and longitude and adds Arabic city and country
 * names from the mapping that init starts loading. It publishes the model to the live-location
 * flow only while that flow is still null. Both methods run on the given view model's scope with
 * ioDispatcher and report progress and errors through callbacks.
 */
package ae.soldavik.domain.manager.location

import ae.soldavik.common.location.getAddressFromLocation
import ae.soldavik.common.location.getTimeZoneOffsetRaw
import ae.soldavik.data.user.location.CityNameRepository
import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import ae.soldavik.ui_model.user.device_preference.LocationModel
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import callback.LocationChangeCallbacks
import app.location2.RequestLocationSavedPreference

class LocationManager2(
    private val mContext: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val appSharedPreference: AppPreferences,
    private val userSharedPreference: UserInfoPreferences,
    private val devicePreferenceRepository: LocationPreferenceRepository,
    private val iLocationSyncData: LocationChangeCallbacks,
    private val locationLocalization:CityNameRepository,
) {

    /**
     * Holds null until updateCoordinates publishes its first resolved model, and is exposed
     * read-only through getLiveLocation.
     */
    private val _liveLocation = MutableStateFlow<LocationModel?>(null)
    private val liveLocation: StateFlow<LocationModel?> = _liveLocation.asStateFlow()

    /**
     * Starts loading the city-name mapping on its own scope without waiting for it, so the
     * constructor returns right away.
     */
    init {
        CoroutineScope(ioDispatcher).launch {
            locationLocalization.loadCityMapping()
        }
    }

    private fun resetLiveLocationState() {
        _liveLocation.value = null
    }

    fun getLiveLocation(): StateFlow<LocationModel?> = liveLocation


    fun savedPreferredLocation(
        viewModel: ViewModel,
        locationModel: LocationModel,
        isItemClicked:Boolean = false,
        primary: Int = 1, // key for sync location or not
        onLoading: (Boolean) -> Unit,
        onLocationFailedMessage: (String) -> Unit,
        onSuccess: () -> Unit
    ) {
        // Clearing first lets the next updateCoordinates result be published, since that publish
        // only succeeds when the flow holds null.
        resetLiveLocationState()

        viewModel.viewModelScope.launch(ioDispatcher) {
            onLoading(true)
            // The city fills city, locality and subLocality alike. Device id and language come
            // from app preferences, and username comes from the stored user info, which may be
            // null.
            val requestLocationSavedPreference = RequestLocationSavedPreference(
                address = locationModel.address,
                city = locationModel.city,
                country = locationModel.country,
                deviceId = appSharedPreference.deviceID,
                deviceType = "ADR",
                isEnabled = true,
                isPrimary = primary,
                lang = appSharedPreference.languageCode,
                latitude = locationModel.latitude,
                locality = locationModel.city,
                longitude = locationModel.longitude,
                subLocality = locationModel.city,
                timeZone = if (isItemClicked){
                    // When isItemClicked is true, the model's timezone is sent unchanged.
                    locationModel.timezone
                }else{
                    // Otherwise the offset is derived from the coordinates, with the model's
                    // timezone passed as zoneId.
                    getTimeZoneOffsetRaw(
                        lat = locationModel.latitude,
                        lon = locationModel.longitude,
                        zoneId = locationModel.timezone

                        )
                },
                username =  userSharedPreference.userInfo?.username,
                weather = null
            )

            // On success, sync runs only when primary is 1; for example, primary 0 saves without
            // syncing. On error, the loading flag is cleared and the message is forwarded.
            devicePreferenceRepository.savedPreferredLocation(
                requestLocationSavedPreference,
                onSuccess = {
                    if (primary==1) {
                        iLocationSyncData.syncForLocationChange()
                    }
                    onSuccess()
                },
                onError = { message ->
                    onLoading(false)
                    onLocationFailedMessage(message)
                }
            )
        }

    }

    /**
     * onLocationResult defaults to a no-op, so callers may rely on the live-location flow alone.
     */
    fun updateCoordinates(
        viewModel: ViewModel,
        latitude: Double,
        longitude: Double,
        locationFailMessage:String,
        onLoading: (Boolean) -> Unit,
        onLocationFailedMessage: (String) -> Unit,
        onLocationResult: (LocationModel) -> Unit = {}
    ) {
        viewModel.viewModelScope.launch(ioDispatcher){
            onLoading(true)
            // Each resolved model also goes to onLocationResult, even when the live flow already
            // holds a model. On failure, the caller-supplied locationFailMessage is reported.
            getAddressFromLocation(
                mContext,
                latitude = latitude,
                longitude = longitude,
                onLocationResult = { (cityName, countryName, timezoneId) ->

                    val arabicCityName = locationLocalization.getArabicCityName(cityName)
                    val arabicCountryName = locationLocalization.getArabicCountryName(countryName)
                    val model = LocationModel(
                        id = -1L,
                        country = countryName,
                        city = cityName,
                        geoLocationId = -1L,
                        latitude = latitude,
                        locality = cityName,
                        longitude = longitude,
                        timezone = timezoneId,
                        countryAr = arabicCountryName,
                        cityAr = arabicCityName
                    )
                    onLoading(false)
                    // publish only if no live location is set yet
                    _liveLocation.compareAndSet(null, model)
                    // notify the caller with the resolved location
                    onLocationResult(model)
                },

                onLocationFailed = {
                    onLoading(false)
                    onLocationFailedMessage(locationFailMessage)
                }
            )

        }
    }

}
