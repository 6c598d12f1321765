/*
 * Backs a qibla compass screen by combining a saved primary location, a live device location and
 * compass readings. At creation it loads the city-name mapping, starts the location-status monitor
 * and watches two streams on the IO dispatcher. Whenever location becomes available, the current
 * position is reverse-geocoded into a live location with Arabic city and country names. When that
 * fails, the live location falls back to the primary one. Sensor lifecycle calls are forwarded to
 * the sensor controller, and plain helpers turn coordinates and headings into bearings, turn hints
 * and compass labels.
 */
package ae.soldavik.qibladirection

import ae.soldavik.common.location.getAddressFromLocation
import ae.soldavik.common.location.getSuspendedCurrentLocation
import ae.soldavik.data.user.location.CityNameRepository
import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.design_system.manager.LocationStatusMonitor
import ae.soldavik.preference.AppPreferences
import ae.soldavik.ui_model.user.device_preference.LocationModel
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.AppLog
import app.language.AppLanguage
import qibla.QiblaManager
import app.sound.QiblaSound

class QiblaDirectionViewModel(
    private val devicePreferenceRepository: LocationPreferenceRepository,
    private val appSharedPreference: AppPreferences,
    private val qiblaSensorManager: QiblaSensorController,
    private val ioDispatcher: CoroutineDispatcher,
    private val qiblaManager: QiblaManager,
    private val locationManagerHelper: LocationStatusMonitor,
    private val context: Context,
    private val locationLocalization: CityNameRepository
) : ViewModel() {

    /**
     * Only non-null values from the repository are emitted, so once set, this keeps its last known
     * primary location.
     */
    private val _primaryLocation = MutableStateFlow<LocationModel?>(null)
    val primaryLocation: StateFlow<LocationModel?> = _primaryLocation.asStateFlow()

    /**
     * Read from preferences on every access, so a language change is seen without recreating the
     * ViewModel.
     */
    private val languageCode: String get() = appSharedPreference.languageCode

    private val _liveLocation = MutableStateFlow<LocationModel?>(null)
    val liveLocation: StateFlow<LocationModel?> = _liveLocation.asStateFlow()

    val azimuth = qiblaSensorManager.azimuth
    val showCalibration = qiblaSensorManager.showCalibration
    val locationStatus = locationManagerHelper.locationStatus
    /**
     * The first element of the manager's pair is used as latitude and the second as longitude.
     */
    val makkahLatLng = LatLng(qiblaManager.makkah.first, qiblaManager.makkah.second)

    init {
        // Load city mapping during initialization
        viewModelScope.launch(ioDispatcher) {
            locationLocalization.loadCityMapping()
        }

        locationManagerHelper.startListening()
        checkLocationSettings()

        viewModelScope.launch(ioDispatcher) {
            launch {
                // The repository may return no flow at all, in which case nothing is collected and
                // the primary location stays null.
                devicePreferenceRepository.getPrimaryLocationFlow()?.collectLatest {
                    if (it != null) {
                        _primaryLocation.emit(it)
                    }
                }
            }

            launch {
                // collectLatest cancels an in-flight location fetch when the status changes again,
                // and false statuses are ignored.
                locationStatus.collectLatest {
                    if (!it) return@collectLatest
                    getSuspendedCurrentLocation(context)?.let { location ->
                        updateCoordinates(context, location.latitude, location.longitude)
                    } ?: kotlin.run {
                        AppLog.d("Location not found")
                        handleLiveLocationFetchError()
                    }
                }
            }

        }
    }

    /**
     * The fallback copies whatever the primary location holds at that moment, which is null if the
     * repository has not emitted yet.
     */
    private fun handleLiveLocationFetchError() {
        locationManagerHelper.forceUpdate(false)
        _liveLocation.value = primaryLocation.value
    }


    /**
     * Geocoding runs in its own coroutine, so the status collector is not blocked. The built model
     * uses -1 for both ids, and the geocoder's state value is stored in the timezone field.
     */
    private fun updateCoordinates(context: Context, latitude: Double, longitude: Double) {
        viewModelScope.launch(ioDispatcher) {
            getAddressFromLocation(
                context = context,
                latitude = latitude,
                longitude = longitude,
                onLocationResult = { (city, country, state) ->
                    val liveLocation: MutableStateFlow<LocationModel?> = _liveLocation
                    val localizedCity = locationLocalization.getArabicCityName(city)
                    val localizedCountry = locationLocalization.getArabicCountryName(country)

                    val newLocation = LocationModel(
                        id = -1L,
                        city = city,
                        country = country,
                        geoLocationId = -1L,
                        latitude = latitude,
                        locality = city,
                        longitude = longitude,
                        timezone = state,
                        cityAr = localizedCity,
                        countryAr = localizedCountry,
                    )

                    liveLocation.value = newLocation
                },
                onLocationFailed = {
                    AppLog.d("updateCoordinates Location Failed")
                    handleLiveLocationFetchError()
                }
            )
        }
    }

    /**
     * Computes the initial great-circle bearing from start to end in degrees clockwise from north.
     * For example, from (0,0) to (0,90), dLon = π/2, y = 1 and x = 0, so atan2 gives 90°, due
     * east.
     */
    fun calculateBearing(start: LatLng, end: LatLng): Float {
        val lat1 = Math.toRadians(start.latitude)
        val lon1 = Math.toRadians(start.longitude)
        val lat2 = Math.toRadians(end.latitude)
        val lon2 = Math.toRadians(end.longitude)
        val dLon = lon2 - lon1
        val y = sin(dLon) * cos(lat2)
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon)
        val bearing = Math.toDegrees(atan2(y, x))
        // atan2 yields a value in [-180, 180], so adding 360 and taking the remainder maps it into
        // [0, 360).
        val normalized = (bearing + 360) % 360
        return (if (normalized < 0) normalized + 360 else normalized).toFloat()
    }


    fun calculateQiblaDirection(latitude: Double, longitude: Double) =
        qiblaManager.calculateQiblaDirection(latitude, longitude)

    /**
     * Stops the monitor that was started in init, when the ViewModel's scope ends.
     */
    public override fun onCleared() {
        super.onCleared()
        locationManagerHelper.stopListening()
    }

    fun checkLocationSettings() = locationManagerHelper.checkLocationSettings()
    /**
     * These calls only forward to the sensor controller, so the screen must call them in step with
     * its own lifecycle.
     */
    fun onCreate() = qiblaSensorManager.onCreate()
    fun onDestroy() = qiblaSensorManager.onDestroy()
    fun registerSensor() = qiblaSensorManager.registerSensor()
    fun unregisterSensor() = qiblaSensorManager.unRegisterSensor()
    /**
     * Re-read from preferences on every access, so a changed tone setting applies immediately.
     */
    val compassTone: QiblaSound get() = QiblaSound.getQiblaSounds(appSharedPreference.compassTone)
    
    /**
     * Shifts the difference into [0, 360) for headings in that range. For example, heading 350 and
     * target 10 give 20, so RIGHT. Heading 10 and target 350 give 340, so LEFT. A difference of
     * exactly 180 falls through to NONE.
     */
    fun getDirectionToTurn(currentHeading: Double, targetBearing: Double): TurnDirection  {
        val diff = (targetBearing - currentHeading + 360) % 360
        return when {
            diff >= 0.0 && diff < 1.5 -> TurnDirection.NONE // Mobile is already facing the Qibla
            diff > 180 -> TurnDirection.LEFT // Turn left
            diff < 180 -> TurnDirection.RIGHT // Turn right
            else -> TurnDirection.NONE // No movement needed
        }
    }


    fun isArabic() = languageCode == AppLanguage.Arabic.languageCode


    /**
     * A negative angle is shifted by 360 once, so -90 becomes "270° W" and 45 gives "45° NE".
     * Values of 360 or more still match the first branch and are labelled NW.
     */
    fun getQiblaDirectionStr(qibla: Long): String {


        var qibla = qibla

        if (qibla < 0) {


            qibla = 360 + qibla


        }
        var direction = "$qibla°"

        if (qibla > 270)


            direction = "$qibla° NW"


        else if (qibla == 270L)


            direction = "$qibla° W"


        else if (qibla > 180)


            direction = "$qibla° SW"


        else if (qibla == 180L)


            direction = "$qibla° S"


        else if (qibla > 90)


            direction = "$qibla° SE"


        else if (qibla == 90L)


            direction = "$qibla° E"


        else if (qibla > 0)


            direction = "$qibla° NE"


        else if (qibla == 0L)


            direction = "$qibla° N"


        return direction


    }

}
