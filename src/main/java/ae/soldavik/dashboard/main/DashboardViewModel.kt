/*
 * Backs the dashboard screen: it holds weather, prayer-day, special-prayer, preference and
 * location state as StateFlows, and loads them from repositories on ioDispatcher. The init block
 * starts the altitude sensor and several long-running collectors. getDashBoardData clears the
 * three content states and restarts the night-setting, weather, prayer and special-prayer loaders,
 * each of which first cancels its previous Job. Stored prayer days and local calculation drive
 * each other: getPrayerData emits on the calculation manager's shouldCalculatePrayer flow when few
 * days are stored, and observePrayerCalculation, after a one-second debounce, calculates or falls
 * back to getPrayerData. User actions go out through repositories and managers, and their outcome
 * comes back through isLoading and errorMessage.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.data.feedback.FeedbackDataSource
import ae.soldavik.data.notification.NotificationSettingsStore
import ae.soldavik.data.prayer.night_prayer.SelviDorAlarmDao
import ae.soldavik.data.prayer.prayer_by_day.PrayerByDayDao
import ae.soldavik.data.prayer.prayer_calculation.PrayerCalculationDao
import ae.soldavik.data.prayer.prayer_type.PrayerTypeDao
import ae.soldavik.data.prayer.reminder.NightReminderDao
import ae.soldavik.data.prayer.special_prayer.BrideNiaDao
import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.data.weather.WeatherRepository
import ae.soldavik.dialog.prayer_preference.AlertPreference
import ae.soldavik.domain.manager.DevicePreferenceSyncManager
import ae.soldavik.domain.manager.PrayerCalculationManager
import ae.soldavik.domain.manager.location.LocationManager2
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import ae.soldavik.ui_model.user.device_preference.LocationModel
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import app.dashboard.DashBoardModel
import prayertype.PrayerType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import syderio.SyderioType
import syderio.MorningSyderioType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.language.AppLanguage
import logging.AppLog
import app.prayer7.PrayerByDaysModel
import app.prayer7.PrayerTime
import app.request.RequestSaveNotification
import altitude.AltitudeSensor
import callback.AdhanPostSound
import prayer.model.SpecialPrayerModel
import spotlight.GlobalSpotlightStateManager
import spotlight.SpotLightHidden
import spotlight.AthkarSpotLight
import spotlight.SpotLightState
import app.time.TimeFormatters
import app.time.convertTo12HourFormat
import app.time.getCurrentDate
import weather.WeatherTempUnit
import app.weather2.WeatherResponse
import app.weather.request.WeatherByDayRequest
import feedback.FeedBackRequestModel
import java.util.Calendar
import java.util.HashMap
import kotlin.time.Duration.Companion.seconds

/**
 * Gson, the user preferences and the altitude sensor arrive as dagger Lazy, so each is created on
 * its first get() call rather than when the ViewModel is built. The internal members can be
 * reached by other code in the same module, including the helpers this class passes itself to.
 */
class DashboardViewModel(
    internal val devicePreferenceRepository: LocationPreferenceRepository,
    private val notificationSaveRepository: NotificationSettingsStore,
    private val weatherRepository: WeatherRepository,
    internal val prayerByDayRepository: PrayerByDayDao,
    internal val prayerTypeRepository: PrayerTypeDao,
    internal val prayerCalculationRepository: PrayerCalculationDao,
    internal val prayerCalculationManager: PrayerCalculationManager,
    internal val devicePreferenceApiManager: DevicePreferenceSyncManager,
    internal val brideNiaRepository: BrideNiaDao,
    internal val feedbackPostRepository: FeedbackDataSource,
    internal val appSharedPreference: AppPreferences,
    private val userSharedPreference: Lazy<UserInfoPreferences>,
    private val ioDispatcher: CoroutineDispatcher,
    private val gson: Lazy<Gson>,
    private val altitudeSensorManager: Lazy<AltitudeSensor>,
    private val iAdhanPostSound: AdhanPostSound,
    internal val selviDorAlarmRepository: SelviDorAlarmDao,
    internal val reminderNightRepository: NightReminderDao,
    private val globalSpotlightStateManager: GlobalSpotlightStateManager,
    private val locationManager: LocationManager2
) : ViewModel() {

    /**
     * This state comes from the shared spotlight manager, so it reflects spotlight changes made
     * anywhere that uses the same manager, not only on this screen.
     */
    private val spotlightClickState = globalSpotlightStateManager.spotlightClickState

    /**
     * Holds 0 until the sensor's flow delivers its first reading.
     */
    private val _sensorAltitude = MutableStateFlow(0L)
    val sensorAltitude: StateFlow<Long> = _sensorAltitude.asStateFlow()

    /**
     * null means there is no message to show. resetErrorMessage restores null after the UI has
     * shown a message.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    @JvmField internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Set by fetchLocationAutoUpdate and cleared by resetFetchLocationAutoClicked, so the UI can
     * treat a true value as a one-time request.
     */
    internal val _fetchLocationAutoClicked = MutableStateFlow(false)
    val fetchLocationAutoClicked: StateFlow<Boolean> = _fetchLocationAutoClicked.asStateFlow()

    /**
     * Written only by updateFetchForcedLocationClicked.
     */
    private val _fetchLocationForcedClicked = MutableStateFlow(false)
    val fetchLocationForcedClicked: StateFlow<Boolean> = _fetchLocationForcedClicked.asStateFlow()

    /**
     * The location banner's vertical offset, as pushed by the UI through
     * updateLocationBannerOffset.
     */
    private val _offsetY = MutableStateFlow(100f)
    val offsetY: StateFlow<Float> = _offsetY.asStateFlow()

    /**
     * Written only by updateUserCancelledLocationBanner.
     */
    private val _isUserCancelledLocationBanner = MutableStateFlow(false)
    val isUserCancelledLocationBanner: StateFlow<Boolean> =
        _isUserCancelledLocationBanner.asStateFlow()

    /**
     * Four states are possible: null before a load starts or after getDashBoardData clears it,
     * then Loading, then Success or Error from getWeatherData.
     */
    @JvmField internal val _weatherJsonData = MutableStateFlow<DataState<WeatherResponse?>?>(null)
    internal val weatherJsonData = _weatherJsonData.asStateFlow()

    /**
     * In the shown code this goes null, then Loading, then Success, and never Error. With no
     * stored rows, Success carries the built-in fallback list.
     */
    internal val _prayerJsonData = MutableStateFlow<DataState<List<PrayerByDaysModel>>?>(null)
    internal val prayerJsonData = _prayerJsonData.asStateFlow()

    /**
     * Reset to null by getDashBoardData before the special-prayer collector restarts.
     */
    @JvmField internal val _brideNiaData = MutableStateFlow<List<SpecialPrayerModel>?>(null)
    internal val brideNiaData = _brideNiaData.asStateFlow()

    internal val _dashBoardData = MutableStateFlow<List<DashBoardModel>?>(null)
    val dashBoardData = _dashBoardData.asStateFlow()

    /**
     * Prayer types keyed by string. The flow starts with an empty map rather than null.
     */
    internal val _allPrayerTypes = MutableStateFlow<HashMap<String, PrayerType>>(HashMap())
    val allPrayerTypes = _allPrayerTypes.asStateFlow()

    /**
     * Holds this starting value until the primary location supplies a time zone of its own.
     */
    internal val _timeZoneForPrimaryLocation = MutableStateFlow(4F)
    val timeZoneForPrimaryLocation = _timeZoneForPrimaryLocation.asStateFlow()

    /**
     * Filled by getMyLocation from the repository's primary-location flow. It stays null while no
     * location is stored.
     */
    internal val _primaryLocationState = MutableStateFlow<LocationModel?>(null)
    val primaryLocationState = _primaryLocationState.asStateFlow()

    @JvmField internal val _syderioPreference = MutableStateFlow<List<SyderioPreference>?>(null)
    val syderioPreference = _syderioPreference.asStateFlow()

    @JvmField internal val _adhanPreference = MutableStateFlow<List<AdhanPreference>?>(null)
    val adhanPreference = _adhanPreference.asStateFlow()

    /**
     * Taken as-is from the location manager when the ViewModel is created.
     */
    val liveLocation = locationManager.getLiveLocation()

    /**
     * Only a failed syderio save sets this value in the shown code.
     */
    var currentAPICall: DashboardTab? = null
        private set

    /**
     * Starts as an empty list rather than null, so collectors never see a missing list.
     */
    @JvmField internal val _locationListState = MutableStateFlow<List<LocationModel>>(emptyList())
    val locationListState = _locationListState.asStateFlow()

    internal var isFirstTime: Boolean = true

    internal var isLocationFetchTriggered = false

    /**
     * saveNotificationSetting has a parameter with this same name that shadows this property, so
     * calling it does not change this value.
     */
    var savedPageIndex = 0

    /**
     * Each loader keeps its running job here so a restart can cancel the old collector before
     * launching a new one. Without this, two collectors would write into the same state.
     */
    private var nightSettingJob: Job? = null
    private var weatherJob: Job? = null
    private var prayerDataJob: Job? = null
    private var brideNiaJob: Job? = null

    /**
     * Kotlin runs this block before any property declared further down is initialised. That is why
     * the syderio job fields below start as null after construction.
     */
    init {
        // The barometer's altitude, in whole metres, is what the top bar shows.
        onCreate()
        // onCreate runs on the line above before this collect begins. toLong drops the fraction,
        // so a reading of 12.9 is shown as 12.
        viewModelScope.launch { altitudeSensorManager.get().sensorAltitude.collect { _sensorAltitude.value = it.toLong() } }
        // The combiner is started before getDashBoardData fills the states it watches. Every job
        // is launched on ioDispatcher, though, so the order in which they actually run is not
        // fixed.
        observeAllChanged()
        getDashBoardData()
        getPrayerType()
        getLocationTimeZone()
        getSyderioPreferences()
        getAdhanPreferences()
        observePrayerCalculation()
        // A changed calculation setting fetches or computes the prayer days again.
        viewModelScope.launch(ioDispatcher) { PrayerCalculationDebouncer(this@DashboardViewModel)(this) }
        // getDashBoardData above has already called getBrideNia. This second call cancels that
        // job, so only one special-prayer collector stays alive.
        getBrideNia()
    }

    /**
     * Clearing the three states first means no result from an earlier load stays visible while the
     * restarted jobs run. Each loader called below cancels its own previous job, so calling this
     * again never stacks collectors.
     */
    fun getDashBoardData() {
        _weatherJsonData.value = null
        _prayerJsonData.value = null
        _brideNiaData.value = null

        observeNightSetting()
        getWeatherData()
        getPrayerData()
        getBrideNia()
    }

    /**
     * Loads the adhan preferences on ioDispatcher. No job is kept, so calling it again would start
     * a second loader.
     */
    private fun getAdhanPreferences() {
        viewModelScope.launch(ioDispatcher) {
            loadAdhanPreferences(this@DashboardViewModel)
        }
    }

    /**
     * Loads the syderio preferences on ioDispatcher, in the same way as the adhan preferences.
     */
    private fun getSyderioPreferences() {
        viewModelScope.launch(ioDispatcher) {
            loadSyderioPreferences(this@DashboardViewModel)
        }
    }

    private fun getLocationTimeZone() {
        viewModelScope.launch(ioDispatcher) {
            // The primary location's own time zone; a location without one leaves the value as
            // it is.
            collectPrimaryLocation()
        }
    }

    /**
     * getPrimaryLocationFlow may return null, in which case nothing is collected and
     * primaryLocationState stays as it was.
     */
    private fun getMyLocation() {
        viewModelScope.launch(ioDispatcher) {
            // collectLatest drops work for an older location as soon as a newer one arrives.
            devicePreferenceRepository.getPrimaryLocationFlow()?.collectLatest {
                _primaryLocationState.value = it
            }
        }
    }

    /**
     * Loads the prayer types on ioDispatcher. The action's result is expected to land in
     * allPrayerTypes.
     */
    private fun getPrayerType() {
        viewModelScope.launch(ioDispatcher) {
            loadPrayerTypesAction()
        }
    }

    private fun getBrideNia() {
        // Cancelling before relaunching keeps exactly one special-prayer collector per ViewModel.
        brideNiaJob?.cancel()
        brideNiaJob = viewModelScope.launch(ioDispatcher) {
            collectSpecialPrayersAction()
        }
    }

    /**
     * Looks up the special-prayer entry for the date offsetDays away from today, as produced by
     * getCurrentDate. It returns null when the repository has no entry for that date.
     */
    private suspend fun getBrideNiaByDate(offsetDays: Int): SpecialPrayerModel? {
        val currentDate = getCurrentDate(offsetDays)
        return brideNiaRepository.getBrideNiaByDate(currentDate)
    }

    /**
     * The guide's progress as stored in app preferences. showSpotLightView treats zero or less as
     * not yet started.
     */
    private fun getSpotlightStatus(): Int {
        return appSharedPreference.spotlightGuideStatus
    }

    // Barometric formula: altitude in metres from the measured pressure, both pressures in hPa
    private fun calculateAltitudeFromPressure(
        pressure: Double,
        seaLevelPressure: Double = 1013.25
    ): Double {
        // At the default sea-level pressure of 1013.25 hPa the result is 0 m. At 900 hPa the ratio
        // is about 0.8882; raised to the power 0.19027 that gives about 0.9777, and (1 - 0.9777) ×
        // 44330.77 is about 988 m. Pressures above sea level give negative altitudes.
        return (1 - Math.pow(pressure / seaLevelPressure, 0.19026666907849246)) * 44330.76923076923
    }

    private fun observeAllChanged() {
        viewModelScope.launch(ioDispatcher) {
            // The dashboard pages are rebuilt from the weather, prayer and special-prayer states
            // whenever one of them changes.
            LoadingAndDataCombiner(this@DashboardViewModel)(this)
        }
    }

    private fun observeNightSetting() {
        // Cancelling the old observer before launching a new one leaves one night-reminder
        // collector even after repeated refreshes.
        nightSettingJob?.cancel()
        nightSettingJob = viewModelScope.launch(ioDispatcher) {
            NightReminderObserver(this@DashboardViewModel)(this)
        }
    }

    /**
     * Syncs the weather for the preferred location and then mirrors the repository's stored
     * weather flow into weatherJsonData. The collector keeps running until the next call cancels
     * weatherJob.
     */
    fun getWeatherData() {
        weatherJob?.cancel()
        weatherJob = viewModelScope.launch(ioDispatcher) {
            // Loading is set before the location lookup, so observers see it even when the job
            // returns early below.
            _weatherJsonData.update { DataState.Loading }

            // firstOrNull takes only the current value of the preferred-location flow instead of
            // following later changes.
            val preferredLocation = devicePreferenceRepository.getPreferredLocation()?.firstOrNull()
            // With no preferred location the job ends here. The weather state stays Loading and
            // isLoading is not touched.
            if (preferredLocation == null) {
                AppLog.d("getWeatherData: PreferredLocation = null")
                return@launch
            }

            // tempUnit falls back to the Celsius key when no unit is stored, so the request always
            // carries a unit.
            val unitKey = tempUnit
            // This sync call finishes before the flow below is collected, so the first stored
            // value seen is usually the result of this sync.
            weatherRepository.syncWeatherByDays(
                WeatherByDayRequest(preferredLocation.latitude, preferredLocation.longitude, units = unitKey)
            )
            // A null from the stored flow becomes DataState.Error. Any non-null value becomes
            // Success, and either outcome clears isLoading.
            weatherRepository.getWeatherByDaysFlow().flowOn(Dispatchers.IO).collectLatest { result ->
                if (result != null) {
                    _weatherJsonData.update {
                        DataState.Success(result as WeatherResponse?)
                    }
                } else {
                    _weatherJsonData.update {
                        DataState.Error()
                    }
                }
                _isLoading.update { false }
            }
        }
    }

    /**
     * debounce needs this opt-in. A burst of emissions on shouldCalculatePrayer within one second
     * leads to a single calculation, carrying the last value emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observePrayerCalculation() {
        viewModelScope.launch(ioDispatcher) {
            // collectLatest cancels a calculation that is still running when a newer debounced
            // value arrives. The emitted Boolean chooses whether twelve months are calculated.
            prayerCalculationManager.shouldCalculatePrayer.debounce(1.seconds)
                .collectLatest { shouldFetchWhole12Months ->
                    val prayerByDay = prayerByDayRepository.getPrayerByDays()
                    val calculationParamsEntity =
                        prayerCalculationRepository.getPrayerCalculation()

                    // Calculation happens only when stored prayer days exist and calculation
                    // parameters exist. The earliest stored day, picked by string comparison with
                    // a null date counted as empty, only gates the call; the calculation itself
                    // uses just the stored parameters.
                    val prayerCalculation = prayerByDay.let { list ->
                        list?.minByOrNull { it.date.orEmpty() }?.let {
                            calculationParamsEntity?.let {
                                prayerCalculationManager.calculatePrayerTime(
                                    calculationParams = it,
                                    calculateWhole12Months = shouldFetchWhole12Months
                                )
                            }
                        }
                    }
                    // A null here covers no stored days, no stored parameters, or a calculation
                    // that returned null. In each case getPrayerData is restarted so the screen
                    // falls back to stored or built-in data.
                    if (prayerCalculation == null) {
                        getPrayerData() // to fill data locally if local prayer not found at all
                    }
                }
        }
    }

    /**
     * getPrayerData and observePrayerCalculation feed each other. This collector emits true on
     * shouldCalculatePrayer when few days are stored, and the calculation side calls back here
     * when it cannot produce a result.
     */
    fun getPrayerData() {
        prayerDataJob?.cancel()
        prayerDataJob = viewModelScope.launch(ioDispatcher) {
            _prayerJsonData.update { DataState.Loading }
            // This collect keeps running for the ViewModel's lifetime and re-emits on every change
            // to the stored rows. Each call to getPrayerData replaces the previous collector that
            // writes into the same state.
            prayerByDayRepository.getPrayerByDaysFlow().collect { local ->
                val prayerDataState: DataState<List<PrayerByDaysModel>>?
                if (local.isNotEmpty()) {
                    // Stored rows are published as soon as they arrive, even when a calculation is
                    // about to be requested below.
                    prayerDataState = DataState.Success(local)
                    _prayerJsonData.update { prayerDataState }
                    _isLoading.update { false }

                    // With 1 to 31 stored days, for example 30, a full twelve-month calculation is
                    // requested. With 365 days nothing is emitted. An empty table takes the else
                    // branch and never requests one from here.
                    if (local.size <= 31) {
                        prayerCalculationManager.shouldCalculatePrayer.emit(true)
                    }
                } else {
                    // An empty table still yields Success, using the fallback list, so the prayer
                    // state never shows an error or stays empty.
                    prayerDataState = DataState.Success(staticPrayerData())
                    _prayerJsonData.update { prayerDataState }
                    _isLoading.update { false }
                }
            }
        }
    }

    /**
     * The input must contain a T. The text before the first T becomes the first value and the text
     * up to any second T becomes the second, so "aTb" gives ("a", "b"). Without a T, split returns
     * one part and parts[1] throws IndexOutOfBoundsException.
     */
    internal fun splitDateTime(dateTime: String): Pair<String, String> {
        val parts = dateTime.split("T")
        return Pair(parts[0], parts[1])
    }

    // Fallback prayer times used when nothing is stored locally
    private fun staticPrayerData(): List<PrayerByDaysModel> {
        // The TypeToken captures the full List<PrayerByDaysModel> type. A plain class literal
        // would lose the element type to erasure, and Gson would then build generic maps instead
        // of model objects.
        val type = object : TypeToken<List<PrayerByDaysModel>>() {}.type
        val json =
            "[{\"city\":\"Dubai\",\"country\":\"United Arab Emirates\",\"date\":\"2024-06-11T00:00:00\",\"disclaimer\":false,\"hijriDate\":\"12/05/1445\",\"imsakFlag\":false,\"isCalculated\":true,\"prayerTimes\":[{\"prayerTime\":\"03:56:00\",\"title\":\"الفجر\",\"titleEng\":\"Fajr\"},{\"prayerTime\":\"12:18:00\",\"title\":\"الظهر\",\"titleEng\":\"Dhuhr\"},{\"prayerTime\":\"15:41:00\",\"title\":\"العصر\",\"titleEng\":\"Asr\"},{\"prayerTime\":\"19:09:00\",\"title\":\"المغرب\",\"titleEng\":\"Maghrib\"},{\"prayerTime\":\"20:39:00\",\"title\":\"العشاء\",\"titleEng\":\"Isha\"}],\"brideNiaTimes\":[],\"sunrise\":\"05:28:00\",\"sunset\":\"19:09:00\"},{\"city\":\"Dubai\",\"country\":\"United Arab Emirates\",\"date\":\"2024-06-12T00:00:00\",\"disclaimer\":false,\"hijriDate\":\"12/06/1445\",\"imsakFlag\":false,\"isCalculated\":true,\"prayerTimes\":[{\"prayerTime\":\"03:56:00\",\"title\":\"الفجر\",\"titleEng\":\"Fajr\"},{\"prayerTime\":\"12:19:00\",\"title\":\"الظهر\",\"titleEng\":\"Dhuhr\"},{\"prayerTime\":\"15:41:00\",\"title\":\"العصر\",\"titleEng\":\"Asr\"},{\"prayerTime\":\"19:09:00\",\"title\":\"المغرب\",\"titleEng\":\"Maghrib\"},{\"prayerTime\":\"20:39:00\",\"title\":\"العشاء\",\"titleEng\":\"Isha\"}],\"brideNiaTimes\":[],\"sunrise\":\"05:28:00\",\"sunset\":\"19:09:00\"},{\"city\":\"Dubai\",\"country\":\"United Arab Emirates\",\"date\":\"2024-06-13T00:00:00\",\"disclaimer\":false,\"hijriDate\":\"12/07/1445\",\"imsakFlag\":false,\"isCalculated\":true,\"prayerTimes\":[{\"prayerTime\":\"03:56:00\",\"title\":\"الفجر\",\"titleEng\":\"Fajr\"},{\"prayerTime\":\"12:19:00\",\"title\":\"الظهر\",\"titleEng\":\"Dhuhr\"},{\"prayerTime\":\"15:41:00\",\"title\":\"العصر\",\"titleEng\":\"Asr\"},{\"prayerTime\":\"19:10:00\",\"title\":\"المغرب\",\"titleEng\":\"Maghrib\"},{\"prayerTime\":\"20:40:00\",\"title\":\"العشاء\",\"titleEng\":\"Isha\"}],\"brideNiaTimes\":[],\"sunrise\":\"05:28:00\",\"sunset\":\"19:10:00\"},{\"city\":\"Dubai\",\"country\":\"United Arab Emirates\",\"date\":\"2024-06-14T00:00:00\",\"disclaimer\":false,\"hijriDate\":\"12/08/1445\",\"imsakFlag\":false,\"isCalculated\":true,\"prayerTimes\":[{\"prayerTime\":\"03:56:00\",\"title\":\"الفجر\",\"titleEng\":\"Fajr\"},{\"prayerTime\":\"12:19:00\",\"title\":\"الظهر\",\"titleEng\":\"Dhuhr\"},{\"prayerTime\":\"15:41:00\",\"title\":\"العصر\",\"titleEng\":\"Asr\"},{\"prayerTime\":\"19:10:00\",\"title\":\"المغرب\",\"titleEng\":\"Maghrib\"},{\"prayerTime\":\"20:40:00\",\"title\":\"العشاء\",\"titleEng\":\"Isha\"}],\"brideNiaTimes\":[],\"sunrise\":\"05:28:00\",\"sunset\":\"19:10:00\"},{\"city\":\"Dubai\",\"country\":\"United Arab Emirates\",\"date\":\"2024-06-15T00:00:00\",\"disclaimer\":false,\"hijriDate\":\"12/09/1445\",\"imsakFlag\":false,\"isCalculated\":true,\"prayerTimes\":[{\"prayerTime\":\"03:56:00\",\"title\":\"الفجر\",\"titleEng\":\"Fajr\"},{\"prayerTime\":\"12:19:00\",\"title\":\"الظهر\",\"titleEng\":\"Dhuhr\"},{\"prayerTime\":\"15:42:00\",\"title\":\"العصر\",\"titleEng\":\"Asr\"},{\"prayerTime\":\"19:10:00\",\"title\":\"المغرب\",\"titleEng\":\"Maghrib\"},{\"prayerTime\":\"20:40:00\",\"title\":\"العشاء\",\"titleEng\":\"Isha\"}],\"brideNiaTimes\":[],\"sunrise\":\"05:28:00\",\"sunset\":\"19:10:00\"},{\"city\":\"Dubai\",\"country\":\"United Arab Emirates\",\"date\":\"2024-06-16T00:00:00\",\"disclaimer\":false,\"hijriDate\":\"12/10/1445\",\"imsakFlag\":false,\"isCalculated\":true,\"prayerTimes\":[{\"prayerTime\":\"03:56:00\",\"title\":\"الفجر\",\"titleEng\":\"Fajr\"},{\"prayerTime\":\"12:19:00\",\"title\":\"الظهر\",\"titleEng\":\"Dhuhr\"},{\"prayerTime\":\"15:42:00\",\"title\":\"العصر\",\"titleEng\":\"Asr\"},{\"prayerTime\":\"19:10:00\",\"title\":\"المغرب\",\"titleEng\":\"Maghrib\"},{\"prayerTime\":\"20:40:00\",\"title\":\"العشاء\",\"titleEng\":\"Isha\"}],\"brideNiaTimes\":[],\"sunrise\":\"05:29:00\",\"sunset\":\"19:10:00\"},{\"city\":\"Dubai\",\"country\":\"United Arab Emirates\",\"date\":\"2024-06-17T00:00:00\",\"disclaimer\":false,\"hijriDate\":\"12/11/1445\",\"imsakFlag\":false,\"isCalculated\":true,\"prayerTimes\":[{\"prayerTime\":\"03:56:00\",\"title\":\"الفجر\",\"titleEng\":\"Fajr\"},{\"prayerTime\":\"12:20:00\",\"title\":\"الظهر\",\"titleEng\":\"Dhuhr\"},{\"prayerTime\":\"15:42:00\",\"title\":\"العصر\",\"titleEng\":\"Asr\"},{\"prayerTime\":\"19:11:00\",\"title\":\"المغرب\",\"titleEng\":\"Maghrib\"},{\"prayerTime\":\"20:41:00\",\"title\":\"العشاء\",\"titleEng\":\"Isha\"}],\"brideNiaTimes\":[],\"sunrise\":\"05:29:00\",\"sunset\":\"19:11:00\"},{\"city\":\"Dubai\",\"country\":\"United Arab Emirates\",\"date\":\"2024-06-19T00:00:00\",\"disclaimer\":false,\"hijriDate\":\"12/13/1445\",\"imsakFlag\":false,\"isCalculated\":true,\"prayerTimes\":[{\"prayerTime\":\"03:57:00\",\"title\":\"الفجر\",\"titleEng\":\"Fajr\"},{\"prayerTime\":\"12:20:00\",\"title\":\"الظهر\",\"titleEng\":\"Dhuhr\"},{\"prayerTime\":\"15:42:00\",\"title\":\"العصر\",\"titleEng\":\"Asr\"},{\"prayerTime\":\"19:11:00\",\"title\":\"المغرب\",\"titleEng\":\"Maghrib\"},{\"prayerTime\":\"20:41:00\",\"title\":\"العشاء\",\"titleEng\":\"Isha\"}],\"brideNiaTimes\":[],\"sunrise\":\"05:29:00\",\"sunset\":\"19:11:00\"},{\"city\":\"Dubai\",\"country\":\"United Arab Emirates\",\"date\":\"2024-06-20T00:00:00\",\"disclaimer\":false,\"hijriDate\":\"12/14/1445\",\"imsakFlag\":false,\"isCalculated\":true,\"prayerTimes\":[{\"prayerTime\":\"03:57:00\",\"title\":\"الفجر\",\"titleEng\":\"Fajr\"},{\"prayerTime\":\"12:20:00\",\"title\":\"الظهر\",\"titleEng\":\"Dhuhr\"},{\"prayerTime\":\"15:43:00\",\"title\":\"العصر\",\"titleEng\":\"Asr\"},{\"prayerTime\":\"19:11:00\",\"title\":\"المغرب\",\"titleEng\":\"Maghrib\"},{\"prayerTime\":\"20:41:00\",\"title\":\"العشاء\",\"titleEng\":\"Isha\"}],\"brideNiaTimes\":[],\"sunrise\":\"05:29:00\",\"sunset\":\"19:11:00\"},{\"city\":\"Dubai\",\"country\":\"United Arab Emirates\",\"date\":\"2024-06-21T00:00:00\",\"disclaimer\":false,\"hijriDate\":\"12/15/1445\",\"imsakFlag\":false,\"isCalculated\":true,\"prayerTimes\":[{\"prayerTime\":\"03:57:00\",\"title\":\"الفجر\",\"titleEng\":\"Fajr\"},{\"prayerTime\":\"12:21:00\",\"title\":\"الظهر\",\"titleEng\":\"Dhuhr\"},{\"prayerTime\":\"15:43:00\",\"title\":\"العصر\",\"titleEng\":\"Asr\"},{\"prayerTime\":\"19:12:00\",\"title\":\"المغرب\",\"titleEng\":\"Maghrib\"},{\"prayerTime\":\"20:42:00\",\"title\":\"العشاء\",\"titleEng\":\"Isha\"}],\"brideNiaTimes\":[],\"sunrise\":\"05:29:00\",\"sunset\":\"19:12:00\"},{\"city\":\"Dubai\",\"country\":\"United Arab Emirates\",\"date\":\"2024-06-22T00:00:00\",\"disclaimer\":false,\"hijriDate\":\"12/16/1445\",\"imsakFlag\":false,\"isCalculated\":true,\"prayerTimes\":[{\"prayerTime\":\"03:57:00\",\"title\":\"الفجر\",\"titleEng\":\"Fajr\"},{\"prayerTime\":\"12:21:00\",\"title\":\"الظهر\",\"titleEng\":\"Dhuhr\"},{\"prayerTime\":\"15:43:00\",\"title\":\"العصر\",\"titleEng\":\"Asr\"},{\"prayerTime\":\"19:12:00\",\"title\":\"المغرب\",\"titleEng\":\"Maghrib\"},{\"prayerTime\":\"20:42:00\",\"title\":\"العشاء\",\"titleEng\":\"Isha\"}],\"brideNiaTimes\":[],\"sunrise\":\"05:30:00\",\"sunset\":\"19:12:00\"},{\"city\":\"Dubai\",\"country\":\"United Arab Emirates\",\"date\":\"2024-06-23T00:00:00\",\"disclaimer\":false,\"hijriDate\":\"12/17/1445\",\"imsakFlag\":false,\"isCalculated\":true,\"prayerTimes\":[{\"prayerTime\":\"03:58:00\",\"title\":\"الفجر\",\"titleEng\":\"Fajr\"},{\"prayerTime\":\"12:21:00\",\"title\":\"الظهر\",\"titleEng\":\"Dhuhr\"},{\"prayerTime\":\"15:43:00\",\"title\":\"العصر\",\"titleEng\":\"Asr\"},{\"prayerTime\":\"19:12:00\",\"title\":\"المغرب\",\"titleEng\":\"Maghrib\"},{\"prayerTime\":\"20:42:00\",\"title\":\"العشاء\",\"titleEng\":\"Isha\"}],\"brideNiaTimes\":[],\"sunrise\":\"05:30:00\",\"sunset\":\"19:12:00\"},{\"city\":\"Dubai\",\"country\":\"United Arab Emirates\",\"date\":\"2024-06-24T00:00:00\",\"disclaimer\":false,\"hijriDate\":\"12/18/1445\",\"imsakFlag\":false,\"isCalculated\":true,\"prayerTimes\":[{\"prayerTime\":\"03:58:00\",\"title\":\"الفجر\",\"titleEng\":\"Fajr\"},{\"prayerTime\":\"12:21:00\",\"title\":\"الظهر\",\"titleEng\":\"Dhuhr\"},{\"prayerTime\":\"15:44:00\",\"title\":\"العصر\",\"titleEng\":\"Asr\"},{\"prayerTime\":\"19:12:00\",\"title\":\"المغرب\",\"titleEng\":\"Maghrib\"},{\"prayerTime\":\"20:42:00\",\"title\":\"العشاء\",\"titleEng\":\"Isha\"}],\"brideNiaTimes\":[],\"sunrise\":\"05:30:00\",\"sunset\":\"19:12:00\"},{\"City\":\"Dubai\",\"Country\":\"United Arab Emirates\",\"HijriDate\":\"12/18/1445\",\"Date\":\"2024-06-24T00:00:00\",\"Sunrise\":\"05:30:00\",\"Sunset\":\"19:12:00\",\"Disclaimer\":false,\"Imsakflag\":false,\"isCalculated\":true,\"PrayerTimes\":[{\"Title\":\"الفجر\",\"TitleEng\":\"Fajr\",\"PryrTime\":\"03:58:00\"},{\"Title\":\"الظهر\",\"TitleEng\":\"Dhuhr\",\"PryrTime\":\"12:21:00\"},{\"Title\":\"العصر\",\"TitleEng\":\"Asr\",\"PryrTime\":\"15:44:00\"},{\"Title\":\"المغرب\",\"TitleEng\":\"Maghrib\",\"PryrTime\":\"19:12:00\"},{\"Title\":\"العشاء\",\"TitleEng\":\"Isha\",\"PryrTime\":\"20:42:00\"}],\"BrideNiaTimes\":[]}]"
        // The string is parsed again on every call, so each caller gets a fresh list.
        return gson.get().fromJson(json, type)
    }

    /**
     * Parses a fixed weather response with Gson in the same TypeToken manner as the prayer
     * fallback. Each call returns a new object.
     */
    private fun staticWeatherJson(): WeatherResponse {
        val type = object : TypeToken<WeatherResponse>() {}.type
        val s =
            "{\"dayWeather\":{\"base\":\"stations\",\"clouds\":{\"all\":0},\"cod\":200,\"coord\":{\"lat\":25.1538,\"lon\":25.1538},\"dt\":1718093410,\"id\":0,\"main\":{\"feelsLike\":31.06,\"humidity\":13,\"pressure\":1013,\"temp\":33.49,\"tempMax\":33.49,\"tempMin\":33.49},\"name\":\"\",\"sys\":{\"sunrise\":1718076532,\"sunset\":1718125770},\"timezone\":10800,\"visibility\":10000,\"weatherDes\":[{\"description\":\"clear sky\",\"icon\":\"01d\",\"id\":800,\"main\":\"Clear\"}],\"wind\":{\"deg\":90,\"speed\":2.78}},\"daysWeather\":{\"city\":{\"coord\":{\"lat\":25.153785164878958,\"lon\":25.153785164878958},\"country\":\"\",\"id\":0,\"name\":\"\",\"population\":0},\"cnt\":14,\"cod\":\"200\",\"daysWeatherList\":[{\"clouds\":0.0,\"deg\":0,\"dt\":1718107200,\"humidity\":8.0,\"pressure\":1010.0,\"speed\":4.96,\"temp\":{\"day\":38.27,\"eve\":38.27,\"max\":38.27,\"min\":38.27,\"morn\":38.27,\"night\":38.27},\"weatherDes\":[{\"description\":\"clear sky\",\"icon\":\"01d\",\"id\":800,\"main\":\"Clear\"}]},{\"clouds\":0.0,\"deg\":0,\"dt\":1718107200,\"humidity\":11.0,\"pressure\":1012.0,\"speed\":4.14,\"temp\":{\"day\":37.87,\"eve\":35.33,\"max\":37.87,\"min\":35.33,\"morn\":35.33,\"night\":35.33},\"weatherDes\":[{\"description\":\"clear sky\",\"icon\":\"01d\",\"id\":800,\"main\":\"Clear\"}]},{\"clouds\":0.0,\"deg\":0,\"dt\":1718193600,\"humidity\":8.0,\"pressure\":1010.0,\"speed\":6.24,\"temp\":{\"day\":37.58,\"eve\":37.58,\"max\":37.58,\"min\":37.58,\"morn\":37.58,\"night\":37.58},\"weatherDes\":[{\"description\":\"clear sky\",\"icon\":\"01d\",\"id\":800,\"main\":\"Clear\"}]},{\"clouds\":0.0,\"deg\":0,\"dt\":1718193600,\"humidity\":8.0,\"pressure\":1010.0,\"speed\":5.74,\"temp\":{\"day\":37.44,\"eve\":37.44,\"max\":37.44,\"min\":37.44,\"morn\":37.44,\"night\":37.44},\"weatherDes\":[{\"description\":\"clear sky\",\"icon\":\"01d\",\"id\":800,\"main\":\"Clear\"}]},{\"clouds\":0.0,\"deg\":0,\"dt\":1718280000,\"humidity\":10.0,\"pressure\":1010.0,\"speed\":6.12,\"temp\":{\"day\":38.48,\"eve\":38.48,\"max\":38.48,\"min\":38.48,\"morn\":38.48,\"night\":38.48},\"weatherDes\":[{\"description\":\"clear sky\",\"icon\":\"01d\",\"id\":800,\"main\":\"Clear\"}]},{\"clouds\":0.0,\"deg\":0,\"dt\":1718280000,\"humidity\":10.0,\"pressure\":1010.0,\"speed\":7.57,\"temp\":{\"day\":38.51,\"eve\":38.51,\"max\":38.51,\"min\":38.51,\"morn\":38.51,\"night\":38.51},\"weatherDes\":[{\"description\":\"clear sky\",\"icon\":\"01d\",\"id\":800,\"main\":\"Clear\"}]},{\"clouds\":0.0,\"deg\":0,\"dt\":1718366400,\"humidity\":8.0,\"pressure\":1007.0,\"speed\":6.79,\"temp\":{\"day\":40.72,\"eve\":40.72,\"max\":40.72,\"min\":40.72,\"morn\":40.72,\"night\":40.72},\"weatherDes\":[{\"description\":\"clear sky\",\"icon\":\"01d\",\"id\":800,\"main\":\"Clear\"}]},{\"clouds\":0.0,\"deg\":0,\"dt\":1718366400,\"humidity\":9.0,\"pressure\":1008.0,\"speed\":8.75,\"temp\":{\"day\":40.46,\"eve\":40.46,\"max\":40.46,\"min\":40.46,\"morn\":40.46,\"night\":40.46},\"weatherDes\":[{\"description\":\"clear sky\",\"icon\":\"01d\",\"id\":800,\"main\":\"Clear\"}]},{\"clouds\":0.0,\"deg\":0,\"dt\":1718452800,\"humidity\":7.0,\"pressure\":1005.0,\"speed\":5.61,\"temp\":{\"day\":42.11,\"eve\":42.11,\"max\":42.11,\"min\":42.11,\"morn\":42.11,\"night\":42.11},\"weatherDes\":[{\"description\":\"clear sky\",\"icon\":\"01d\",\"id\":800,\"main\":\"Clear\"}]},{\"clouds\":0.0,\"deg\":0,\"dt\":1718452800,\"humidity\":7.0,\"pressure\":1005.0,\"speed\":5.61,\"temp\":{\"day\":42.11,\"eve\":42.11,\"max\":42.11,\"min\":42.11,\"morn\":42.11,\"night\":42.11},\"weatherDes\":[{\"description\":\"clear sky\",\"icon\":\"01d\",\"id\":800,\"main\":\"Clear\"}]},{\"clouds\":0.0,\"deg\":0,\"dt\":1718452800,\"humidity\":7.0,\"pressure\":1005.0,\"speed\":5.61,\"temp\":{\"day\":42.11,\"eve\":42.11,\"max\":42.11,\"min\":42.11,\"morn\":42.11,\"night\":42.11},\"weatherDes\":[{\"description\":\"clear sky\",\"icon\":\"01d\",\"id\":800,\"main\":\"Clear\"}]},{\"clouds\":0.0,\"deg\":0,\"dt\":1718452800,\"humidity\":7.0,\"pressure\":1005.0,\"speed\":5.61,\"temp\":{\"day\":42.11,\"eve\":42.11,\"max\":42.11,\"min\":42.11,\"morn\":42.11,\"night\":42.11},\"weatherDes\":[{\"description\":\"clear sky\",\"icon\":\"01d\",\"id\":800,\"main\":\"Clear\"}]},{\"clouds\":0.0,\"deg\":0,\"dt\":1718452800,\"humidity\":7.0,\"pressure\":1005.0,\"speed\":5.61,\"temp\":{\"day\":42.11,\"eve\":42.11,\"max\":42.11,\"min\":42.11,\"morn\":42.11,\"night\":42.11},\"weatherDes\":[{\"description\":\"clear sky\",\"icon\":\"01d\",\"id\":800,\"main\":\"Clear\"}]},{\"clouds\":0.0,\"deg\":0,\"dt\":1718452800,\"humidity\":7.0,\"pressure\":1005.0,\"speed\":5.61,\"temp\":{\"day\":42.11,\"eve\":42.11,\"max\":42.11,\"min\":42.11,\"morn\":42.11,\"night\":42.11},\"weatherDes\":[{\"description\":\"clear sky\",\"icon\":\"01d\",\"id\":800,\"main\":\"Clear\"}]}],\"message\":0}}  "
        return gson.get().fromJson(s, type)
    }

    /**
     * Sends a locate-me feedback post with a screenshot, city, country and app version. Progress
     * and outcome are reported only through isLoading and errorMessage.
     */
    fun postLocateMeData(
        screenShotData: String,
        cityName: String,
        countryName: String,
        versionName: String,
    ) {
        viewModelScope.launch(ioDispatcher) {
            // isLoading is raised before the request and lowered in the result callback, whether
            // the post succeeds or fails.
            _isLoading.value = true
            // log_time carries the current epoch milliseconds as text, and user is the stored
            // device ID.
            feedbackPostRepository.postLocateMeData(
                FeedBackRequestModel(
                    screenShotData = screenShotData,
                    log_time = System.currentTimeMillis().toString(),
                    user = deviceID,
                    cityName = cityName,
                    countryName = countryName,
                    appVersion = versionName
                )
            ) { isSuccess, response ->
                _isLoading.value = false
                // A failure exposes the server's error text. Success sets an empty string rather
                // than null, so observers can tell a finished post ("") apart from a cleared
                // message (null).
                _errorMessage.value = if (isSuccess) "" else response
            }
        }
    }

    /**
     * Returns the localised name and 12-hour time of the first prayer after the reference time of
     * day. It returns null for a negative offset or when no later prayer is left in the list.
     */
    fun findNextPrayer(
        daysOffset: Int, prayerTimes: List<PrayerTime>, referenceTime: Long
    ): Pair<String, String>? {
        if (daysOffset < 0) return null // Avoid going backward in date

        val calendar = Calendar.getInstance().apply {
            add(Calendar.DATE, daysOffset) // Apply day offset
            timeInMillis = referenceTime
        }

        // Formatting and then parsing with the same 24-hour formatter strips the calendar date.
        // The reference and each prayer time are then compared only as times of day, on the same
        // base date.
        val currentTime = calendar.time
        val currentTimeString = TimeFormatters.timeFormatter24Hour().format(currentTime)
        val currentParsedTime = TimeFormatters.timeFormatter24Hour().parse(currentTimeString)

        // Every prayerTime must be non-null and parseable, or the !! throws. The list must be in
        // ascending time order, because the first later entry is taken as the next prayer.
        val nextPrayer =
            prayerTimes.map { it to TimeFormatters.timeFormatter24Hour().parse(it.prayerTime!!) }
                .firstOrNull { it.second!!.after(currentParsedTime) }

        // For times 04:00, 12:20, 15:40, 19:10 and 20:40 with a reference of 13:00, the result is
        // the 15:40 prayer. At 21:00 the result is null, because the search does not wrap into the
        // next day.
        return nextPrayer?.let {
            val prayerName = getPrayerName(it.first)
            val prayerTime = convertTo12HourFormat(it.first.prayerTime!!)
            Pair(prayerName, prayerTime)
        }
    }

    /**
     * This mirrors findNextPrayer but takes the last entry strictly before the reference time. A
     * prayer whose time equals the reference time is neither next nor previous, because after and
     * before are both strict.
     */
    fun findPreviousPrayer(
        daysOffset: Int, prayerTimes: List<PrayerTime>, referenceTime: Long
    ): Pair<String, String>? {

        if (daysOffset < 0) return null // Avoid going backward in date

        val calendar = Calendar.getInstance().apply {
            add(Calendar.DATE, daysOffset) // Apply day offset
            timeInMillis = referenceTime
        }

        val currentTime = calendar.time
        val currentTimeString = TimeFormatters.timeFormatter24Hour().format(currentTime)
        val currentParsedTime = TimeFormatters.timeFormatter24Hour().parse(currentTimeString)

        // lastOrNull relies on the list being in ascending order. With the times above and a
        // reference of 13:00 it picks 12:20, and before the first prayer of the day it returns
        // null.
        val previousPrayer =
            prayerTimes.map { it to TimeFormatters.timeFormatter24Hour().parse(it.prayerTime!!) }
                .lastOrNull { it.second!!.before(currentParsedTime) }

        return previousPrayer?.let {
            val prayerName = getPrayerName(it.first)
            val prayerTime = convertTo12HourFormat(it.first.prayerTime!!)
            Pair(prayerName, prayerTime)
        }
    }

    /**
     * Arabic returns the Arabic title and every other language returns the English title. The
     * trailing !! throws if the title chosen for the current language is null.
     */
    fun getPrayerName(prayerTime: PrayerTime): String = when (getLanguageCode()) {
        AppLanguage.Arabic.languageCode -> {
            prayerTime.title
        }

        else -> {
            prayerTime.titleEng
        }
    }!!

    /**
     * When no syderio alert type is stored, the Adhan alert type is returned.
     */
    fun getSelviDorAlertType() =
        appSharedPreference.getSelviDorAlertType(AlertPreference.Adhan.alertType)

    fun setSelviDorAlertType(selviDorAlertType: String) =
        appSharedPreference.setSelviDorAlertType(selviDorAlertType)

    /**
     * When no syderio tone is stored, the server key of the standard adhan sound is returned.
     */
    fun getSelviDorTone() = appSharedPreference.getSelviDorTone(
        AdhanSound.STANDARD.getSoundServerKey()
    )

    fun setSelviDorTone(selviDorTone: String) =
        appSharedPreference.setSelviDorTone(selviDorTone)

    /**
     * Read from preferences on each call, so a language change is seen immediately without
     * recreating the ViewModel.
     */
    fun getLanguageCode() = appSharedPreference.languageCode

    fun getIsPrayerTimeCalculatedLocally() = appSharedPreference.isPrayerTimeCalculatedLocally

    /**
     * Read on each access. A missing stored key falls back to the Celsius unit key.
     */
    val tempUnit: String
        get() = appSharedPreference.getTemperatureUnitKey() ?: WeatherTempUnit.CELCIUS.unitKey

    /**
     * Compares the stored code with the Arabic language code each time it is read.
     */
    val isArabic: Boolean
        get() = getLanguageCode() == AppLanguage.Arabic.languageCode

    /**
     * Read from app preferences on each access. It identifies the device in feedback and
     * notification requests.
     */
    val deviceID: String
        get() = appSharedPreference.deviceID

    /**
     * Only stores the flag. The UI reacts to fetchLocationAutoClicked and is expected to call
     * resetFetchLocationAutoClicked once it has handled it.
     */
    fun fetchLocationAutoUpdate(isAutoUpdate: Boolean) {
        _fetchLocationAutoClicked.value = isAutoUpdate
    }

    fun resetFetchLocationAutoClicked() {
        _fetchLocationAutoClicked.value = false
    }

    /**
     * Only stores the flag. Nothing in this class clears it apart from another call to this
     * method.
     */
    fun updateFetchForcedLocationClicked(isForced: Boolean) {
        _fetchLocationForcedClicked.value = isForced
    }

    /**
     * Stores the offset as given, without any clamping.
     */
    fun updateLocationBannerOffset(offsetY: Float) {
        _offsetY.value = offsetY
    }

    fun saveNotificationSetting(
        syderioType: SyderioType,
        savedPageIndex: Int,
        syderioPreference: SyderioPreference
    ) {
        // Each syderio type keeps its own pending job, so a morning save cancels only an earlier
        // morning save. Every type other than MorningSyderioType shares the evening job.
        if (syderioType == MorningSyderioType) {
            updateMorningSyderioJob?.cancel()
            updateMorningSyderioJob = viewModelScope.launch(ioDispatcher) {
                callAPI(this, syderioType, savedPageIndex, syderioPreference)
            }
        } else {
            updateEveningSyderioJob?.cancel()
            updateEveningSyderioJob = viewModelScope.launch(ioDispatcher) {
                callAPI(this, syderioType, savedPageIndex, syderioPreference)
            }
        }
    }

    /**
     * These two jobs let a newer save of the same syderio type cancel an older one while it is
     * still waiting, before its request goes out.
     */
    private var updateMorningSyderioJob: Job? = null
    private var updateEveningSyderioJob: Job? = null

    /**
     * Builds a RequestSaveNotification from the preference and fixed values, waits one second,
     * then sends it. scope is the launching job's scope, and the success callback launches the
     * device preference sync in it.
     */
    internal suspend fun callAPI(
        scope: CoroutineScope,
        syderioType: SyderioType,
        pageIndex: Int,
        syderioPreference: SyderioPreference
    ) {
        // The type's server key is sent as adhkarType.
        val type = syderioType.serverKey
        val theLoader = syderioPreference.audibleBookId
        val deviceId = appSharedPreference.deviceID
        val stopPlayingAfter = syderioPreference.endTime
        val toggleOffFlag = false
        val autoNavigation = 0
        val savedLanguageCode = getLanguageCode()
        // Any language code other than the literal "ar" sends languageId 1, and "ar" sends 0. For
        // example, "en" sends 1.
        val translation = if (getLanguageCode() != "ar") 1 else 0
        // A null or empty notificationType in the preference is sent as "dua".
        val notificationType = if (!syderioPreference.notificationType.isNullOrEmpty()) {
            syderioPreference.notificationType
        } else "dua"

        // The page index is sent as text in repeatCount, so page 2 sends "2". Neither isEnabled
        // nor isPrimary depends on the inputs: every request sends false and 0.
        val screenNo = pageIndex.toString()

        val startPlayingFrom = syderioPreference.startTime

        val switchStatus = syderioPreference.status

        val notificationTone = syderioPreference.tone
        val username = userSharedPreference.get().userInfo?.username

        // The username comes from the lazily created user preferences and is null when no user
        // info is stored.
        val postSyderioDataModel = RequestSaveNotification(
            adhkarType = type,
            audibleBookId = theLoader,
            deviceId = deviceId,
            deviceType = "ADR",
            endTime = stopPlayingAfter,
            isEnabled = toggleOffFlag,
            isPrimary = autoNavigation,
            lang = savedLanguageCode,
            languageId = translation,
            notificationType = notificationType,
            repeatCount = screenNo,
            startTime = startPlayingFrom,
            status = switchStatus,
            tone = notificationTone,
            username = username
        )
        // The one-second wait lets a newer save of the same syderio type cancel this job before any
        // request is sent. Rapid toggles therefore reach the server only once.
        delay(1000)
        // The result arrives through a callback rather than a return value, so this function can
        // return before the outcome is known.
        notificationSaveRepository.saveNotificationSetting(postSyderioDataModel) { isSuccess, response ->
            AppLog.e("saveNotificationSetting onResult =$isSuccess response=$response")
            // On success a device preference sync is started. On failure, UpdateSydeRio is recorded
            // as the failed call and the server response becomes the error message.
            if (isSuccess) {
                scope.launch {
                    devicePreferenceSyncTask(this@DashboardViewModel)
                }
            } else {
                currentAPICall = DashboardTab.UpdateSydeRio
                _errorMessage.value = response
            }
        }
    }

    /**
     * Hands the new coordinates to the location manager. Its loading updates drive isLoading, and
     * its failure callback always shows the caller's locationFailMessage.
     */
    fun updateCoordinates(
        latitude: Double, longitude: Double, locationFailMessage: String
    ) {
        locationManager.updateCoordinates(
            this,
            latitude,
            longitude,
            locationFailMessage,
            { _isLoading.value = it },
            { _errorMessage.value = locationFailMessage }
        )
    }

    /**
     * Forwards to the shared manager, so the new spotlight state also reaches spotlightClickState
     * here.
     */
    fun updateSpotLightClickStatus(spotlightStatus: SpotLightState) {
        globalSpotlightStateManager.updateSpotLightClickStatus(spotlightStatus)
    }

    fun showSpotLightView() {
        // The guide starts at its first step only when the stored guide status is zero or less and
        // the spotlight is hidden.
        if (getSpotlightStatus() <= 0 && spotlightClickState.value is SpotLightHidden) {
            globalSpotlightStateManager.updateSpotLightClickStatus(AthkarSpotLight)
        }
    }

    /**
     * Returns errorMessage to its "nothing to show" state after the UI has displayed a message.
     */
    fun resetErrorMessage() {
        _errorMessage.value = null
    }

    /**
     * onCreate is also called from init before the altitude flow is collected. onDestroy is left
     * to the screen to call.
     */
    fun onCreate() = altitudeSensorManager.get().onCreate()
    fun onDestroy() = altitudeSensorManager.get().onDestroy()

    /**
     * Register and unregister are left to the screen, so altitude updates arrive only while it
     * keeps the sensor registered.
     */
    fun registerSensor() = altitudeSensorManager.get().registerSensor()

    fun unregisterSensor() = altitudeSensorManager.get().unRegisterSensor()

    /**
     * Stores the user's choice as given.
     */
    fun updateUserCancelledLocationBanner(isCancelled: Boolean) {
        _isUserCancelledLocationBanner.value = isCancelled
    }

    /**
     * Passes the alert settings straight to the adhan post sound call and returns whatever that
     * call returns.
     */
    fun postPrayerNotificationTone(
        alertType: String,
        alertTone: String,
        languageCode: Int,
        isPlayAdhanInMosque: Boolean,
    ) = iAdhanPostSound.executeAdhanPostSound(
        alertType, alertTone, languageCode, isPlayAdhanInMosque
    )

    /**
     * isLiveLocation defaults to false, so callers saving a picked location need not pass it.
     */
    fun savedPreferredLocation(locationModel: LocationModel, isLiveLocation: Boolean = false) {
        // Loading and failure messages from the manager are routed into isLoading and
        // errorMessage. The success callback is empty, so any refresh after a save must come from
        // flows the screen already observes.
        locationManager.savedPreferredLocation(
            this,
            locationModel,
            isLiveLocation,
            onLoading = { _isLoading.value = it },
            onLocationFailedMessage = { _errorMessage.value = it },
            onSuccess = {}
        )
    }
}
