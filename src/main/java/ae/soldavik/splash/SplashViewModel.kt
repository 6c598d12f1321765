/*
 * Decides where the app goes after the splash screen. One second after construction, it reads the
 * stored onboarding step. If onboarding has not reached the location step and an old-app location
 * is stored, that JSON location is reverse-geocoded and saved as the primary preferred location.
 * Location sync, reminder migration and home navigation then follow. Otherwise it routes straight
 * to onboarding at the stored step or to home. The UI observes three StateFlows for the chosen
 * destination, a loading flag and an error status.
 */
package ae.soldavik.splash

import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.common.location.getAddressFromLocation
import ae.soldavik.common.location.getTimeZoneOffsetRaw
import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.OldAppPreferences
import ae.soldavik.preference.UserInfoPreferences
import ae.soldavik.ui_model.user.device_preference.LocationModel
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location2.RequestLocationSavedPreference
import app.time.isTimeStringMorning
import syderio.SyderioType
import syderio.EveningSyderioType
import syderio.MorningSyderioType
import reminder.AthkarPostReminder
import callback.LocationChangeCallbacks
import callback.WidgetUpdate
import constants.AppConstants
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.AppLog
import network.isInternetAvailableUsingSocket
import onboarding.OnboardingStep
import org.json.JSONObject

class SplashViewModel(
    private val userSharedPreference: UserInfoPreferences,
    private val appSharedPreference: AppPreferences,
    private val oldAppSharedPreference: OldAppPreferences,
    private val ioDispatcher: CoroutineDispatcher,
    private val devicePreferenceRepository: LocationPreferenceRepository,
    internal val iLocationSyncData: LocationChangeCallbacks,
    private val iSyderioPostReminder: AthkarPostReminder,
    private val mContext: Context,
    private val iWidgetUpdate: Lazy<WidgetUpdate>
) : ViewModel() {
    /**
     * Stays null until a route is chosen; as a StateFlow it replays the latest destination to a
     * collector that subscribes late.
     */
    private val _navigateToDestination by lazy { MutableStateFlow<SplashState?>(null) }
    val navigateToDestination by lazy { _navigateToDestination.asStateFlow() }

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * NilState stands for no error; handleNavigation resets it on every call so a retry starts
     * clean.
     */
    private val _errorMessage = MutableStateFlow<SplashStatus>(NilState.INSTANCE)
    val errorMessage: StateFlow<SplashStatus> = _errorMessage.asStateFlow()

    init {
        initializeApp()
    }

    private fun initializeApp() {
        // Tied to viewModelScope, so the delay and navigation are cancelled if the ViewModel is
        // cleared; they run in order on ioDispatcher.
        viewModelScope.launch(ioDispatcher) {
            addInitialDelay()
            handleNavigation()
        }
    }

    internal suspend fun addInitialDelay() {
        delay(1000)
    }


    /**
     * Public so the UI can call it again to retry after an error such as NoInternetState.
     */
    fun handleNavigation() {
        AppLog.d("OldLocation Before -")
        _errorMessage.value = NilState.INSTANCE
        // Check if onboarding not started and handle old user location taken(Migrating the existing user location from old app)
        if (!isOnboardingStarted()) {
            handleOldLocationMigration()
        } else {
            navigateBasedOnOnboardingStatus()
        }
    }


    /**
     * Numeric comparison, so any stored step at or beyond the COMPLETED step number routes to
     * home.
     */
    private fun isOnBoardingCompleted() =
        onBoardingStep >= OnboardingStep.COMPLETED.stepNumber

    /**
     * Read from preferences on each access, so the step written by showDashBoardScreen is seen by
     * later calls.
     */
    private val onBoardingStep: Int
        get() = appSharedPreference.onBoardingStep

    //Check the onboarding status
    private fun isOnboardingStarted() =
        onBoardingStep >= OnboardingStep.LOCATION.stepNumber

    private fun handleOldLocationMigration() {
        // A null old location means nothing to migrate, and the user continues onboarding at the
        // stored step.
        oldAppSharedPreference.oldAppLocation?.let { location ->
            processOldLocation(location)
        } ?: run {
            AppLog.d("OldLocation - After")
            navigateToOnboarding()
        }
    }



    private fun navigateBasedOnOnboardingStatus() {
        val destination = if (!isOnBoardingCompleted()) {
            onBoarding(onBoardingStep)
        } else {
            HomeRoute.INSTANCE
        }
        AppLog.d("destination mm =$destination")

        _navigateToDestination.value = destination
    }

    /**
     * Loading stays true through a successful lookup and the save. A geocoding failure only sets
     * NoInternetState and clears loading without navigating, leaving a retry to the UI. Exceptions
     * thrown here, such as unparsable JSON, fall back to onboarding instead.
     */
    private fun processOldLocation(locationData: String) {
        AppLog.d("OldLocation - $locationData")
        try {
            _isLoading.value = true
            val (lat, lng) = extractLocationCoordinates(locationData)
            getAddressFromLocation(
                context = mContext,
                latitude = lat,
                longitude = lng,
                onLocationResult = { locationData ->
                    handleLocationSuccess(locationData, lat, lng)
                },
                onLocationFailed = { _ ->
                    _errorMessage.value = NoInternetState.INSTANCE
                    _isLoading.value = false
                }
            )

        } catch (e: Exception) {
            AppLog.e("Error processing old location: ${e.message}")
            navigateToOnboarding()

        }
    }

    /**
     * getDouble throws when a key is missing or not numeric, which processOldLocation catches. For
     * example, {"latitude":25.2,"longitude":55.3} yields the pair (25.2, 55.3).
     */
    private fun extractLocationCoordinates(locationData: String): Pair<Double, Double> {
        val json = JSONObject(locationData)
        return json.getDouble("latitude") to json.getDouble("longitude")
    }

    /**
     * The Triple is read as locality, country and formatted address, in that order.
     */
    private fun handleLocationSuccess(
        location: Triple<String, String, String>,
        lat: Double,
        lng: Double
    ) {
        val locationModel = createLocationModel(
            locality = location.first,
            country = location.second,
            lat = lat,
            lng = lng,
            formattedAddress = location.third
        )

        savePreferredLocation(locationPrefer = createLocationPreference(locationModel))
    }

    private fun createLocationModel(
        locality: String,
        country: String,
        lat: Double,
        lng: Double,
        formattedAddress: String
    ): LocationModel {
        // Both ids are given as -1L, and locality also fills the city field.
        return LocationModel(
            id = -1L,
            locality = locality,
            country = country,
            geoLocationId = -1L,
            latitude = lat,
            city = locality,
            longitude = lng,
            address = formattedAddress
        )
    }

    private fun createLocationPreference(location: LocationModel): RequestLocationSavedPreference {
        // Always true, so the saved location is enabled and, with isPrimary 1, marked primary.
        val isDefault = true
        return RequestLocationSavedPreference(
            address = "${location.locality},${location.country}",
            deviceType = "ADR",
            locality = location.locality,
            country = location.country,
            deviceId = appSharedPreference.deviceID,
            isEnabled = isDefault,
            isPrimary = 1,
            lang = appSharedPreference.languageCode,
            latitude = location.latitude,
            city = location.locality,
            longitude = location.longitude,
            subLocality = location.country,
            timeZone = getTimeZoneOffsetRaw(
                location.latitude,
                location.longitude,
                location.timezone
            ),
            username = userSharedPreference.userInfo?.username,
            weather = null
        )
    }



    private fun savePreferredLocation(locationPrefer: RequestLocationSavedPreference) {
        // The onError callback and a thrown exception are handled identically. A socket check
        // chooses NoInternetState when offline and SavePreferenceErrorState otherwise, and loading
        // is cleared either way.
        viewModelScope.launch(ioDispatcher) {
            try {
                devicePreferenceRepository.savedPreferredLocation(
                    requestLocationSavedPreference = locationPrefer,
                    onSuccess = {
                        viewModelScope.launch {
                            // Launched without a dispatcher, so these run on viewModelScope's
                            // default dispatcher. They run in order, so navigation to home comes
                            // after the sync and reminder calls.
                            iLocationSyncData.syncForLocationChange()
                            syncOldSyderio()
                            showDashBoardScreen()
                        }
                    },
                    onError = {
                        if (!isInternetAvailableUsingSocket()) {
                            _errorMessage.value = NoInternetState.INSTANCE
                        } else {
                            _errorMessage.value = SavePreferenceErrorState.INSTANCE
                        }
                        _isLoading.value = false
                    }
                )

            } catch (e: Exception) {
                if (!isInternetAvailableUsingSocket()) {
                    _errorMessage.value = NoInternetState.INSTANCE
                } else {
                    _errorMessage.value = SavePreferenceErrorState.INSTANCE
                }
                _isLoading.value = false
            }
        }
    }

    internal fun syncOldSyderio() {
        // When the old reminder was off, the count is 0 but the reminder is still posted with
        // isEnabled true. Morning or evening is taken from the old start time in both branches.
        val (repeatCount, isMorning) = if (oldAppSharedPreference.oldReminderStatus) {
            oldAppSharedPreference.oldReminderCount to isTimeStringMorning(oldAppSharedPreference.oldReminderStartTime)
        } else {
            0 to isTimeStringMorning(oldAppSharedPreference.oldReminderStartTime)
        }
        // A morning start picks MorningSyderioType with "08:00:00" and "11:00:00" as title and
        // subtitle. Otherwise it picks EveningSyderioType with "18:00:00" and "20:00:00".
        iSyderioPostReminder.executeSyderio(
            syderioType = SyderioType.getServerKeyTxt(
                objectType = if (isMorning) MorningSyderioType else EveningSyderioType
            ),
            syderioId = AppConstants.AUDIBLE_BOOK_ID,
            title = if (isMorning) "08:00:00" else "18:00:00",
            subtitle = if (isMorning) "11:00:00" else "20:00:00",
            count = repeatCount.toString(),
            isEnabled = true,
            sound = AdhanSound.STANDARD.soundServerKey,
            tone = "dua"
        )
    }


    /**
     * Also the fallback when old-location parsing fails; routes to the onboarding screen for the
     * stored step.
     */
    fun navigateToOnboarding() {
        val destination = onBoarding(onBoardingStep)
        _navigateToDestination.value = destination
    }

    internal fun showDashBoardScreen() {
        // Persisting COMPLETED means later launches go straight to home through
        // navigateBasedOnOnboardingStatus.
        appSharedPreference.onBoardingStep = OnboardingStep.COMPLETED.stepNumber
        _navigateToDestination.value = HomeRoute.INSTANCE
        // The widget refresh runs 200 ms later on ioDispatcher; Lazy.get obtains the WidgetUpdate
        // instance only at this point.
        viewModelScope.launch(ioDispatcher) {
            delay(200)
            iWidgetUpdate.get().notifyWidgetUpdate()
        }
    }
}
