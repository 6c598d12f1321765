package ae.soldavik.settings.setting

import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.data.prayer.prayer_calculation.PrayerCalculationDao
import ae.soldavik.data.prayer.reminder.NightReminderDao
import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.dialog.prayer_preference.AlertPreference
import ae.soldavik.domain.manager.SelviDorAlarmManager
import ae.soldavik.domain.manager.account.AccountManager
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import ae.soldavik.ui_model.user.device_preference.LocationModel
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import app.prayer.config.PrayerCalculationModel
import app.reminder.ReminderNightModel
import syderio.SyderioType
import syderio.EveningSyderioType
import syderio.MorningSyderioType
import constants.AppConstants
import ae.soldavik.data.prayer.prayer_by_day.PrayerByDayDao
import callback.UserSessionCallbacks
import callback.WidgetUpdate
import dagger.Lazy
import network.ApiCallHeaderManager
import reminder.AthkarPostReminder
import time.convertTo12HourFormat
import weather.WeatherTempUnit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Backs the settings screen. Every loader started in init keeps collecting for the ViewModel's
 * lifetime, so later database changes keep reaching the exposed flows.
 */
class SyderioSettingsViewModel(
    private val appSharedPreference: AppPreferences,
    internal val userSharedPreference: UserInfoPreferences,
    private val ioDispatcher: CoroutineDispatcher,
    internal val devicePreferenceRepository: LocationPreferenceRepository,
    internal val prayerCalculationRepository: PrayerCalculationDao,
    private val iSyderioPostReminder: AthkarPostReminder,
    internal val reminderNightRepository: NightReminderDao,
    internal val prayerByDayRepository: Lazy<PrayerByDayDao>,
    private val appVersion: String,
    internal val iUserAction: Lazy<UserSessionCallbacks>,
    internal val selviDorDbManager: SelviDorAlarmManager,
    internal val iWidgetUpdate: Lazy<WidgetUpdate>,
    private val deleteAccountManager: AccountManager,
    internal val apiCallHeaderManager: Lazy<ApiCallHeaderManager>
) : ViewModel() {
    @JvmField
    internal val _locationState = MutableStateFlow<LocationModel?>(null)
    val locationState: StateFlow<LocationModel?> = _locationState.asStateFlow()

    @JvmField
    internal val _prayerCalculationState = MutableStateFlow<PrayerCalculationModel?>(null)
    val prayerCalculationState: StateFlow<PrayerCalculationModel?> =
        _prayerCalculationState.asStateFlow()

    /**
     * Stays null until the night reminder table yields a non-empty list. Empty emissions leave the
     * previous value in place.
     */
    @JvmField
    internal val _reminderForSelviDor = MutableStateFlow<ReminderNightModel?>(null)
    val reminderForSelviDor: StateFlow<ReminderNightModel?> = _reminderForSelviDor.asStateFlow()

    private val _compassTone = MutableStateFlow<String>("")
    val compassTone: StateFlow<String> = _compassTone.asStateFlow()

    /**
     * Placeholder shown until getSyderioPreferences replaces it. The sixth argument is the end time
     * and the eighth is the start time, so the default window is 08:00 to 11:00.
     */
    internal val _morningSyderioPreferenceState = MutableStateFlow<SyderioPreference>(
        SyderioPreference(
            1,
            MorningSyderioType.serverKey,
            AppConstants.AUDIBLE_BOOK_ID,
            appSharedPreference.deviceID,
            "ADR",
            "11:00:00",
            "dua",
            "08:00:00",
            true,
            AdhanSound.STANDARD.soundServerKey
        )
    )
    val morningSyderioPreferenceState: StateFlow<SyderioPreference> =
        _morningSyderioPreferenceState.asStateFlow()

    /**
     * Same argument layout as the morning default, giving a window of 18:00 to 20:00.
     */
    internal val _eveningSyderioPreferenceState = MutableStateFlow<SyderioPreference>(
        SyderioPreference(
            1,
            EveningSyderioType.serverKey,
            AppConstants.AUDIBLE_BOOK_ID,
            appSharedPreference.deviceID,
            "ADR",
            "20:00:00",
            "dua",
            "18:00:00",
            true,
            AdhanSound.STANDARD.soundServerKey
        )
    )
    val eveningSyderioPreferenceState: StateFlow<SyderioPreference> =
        _eveningSyderioPreferenceState.asStateFlow()

    /**
     * Kept so a newer save for the same type cancels the pending one. If the cancel lands during
     * syncSyderio's delay, only the latest count reaches executeSyderio.
     */
    private var updateMorningSyderioJob: Job? = null
    private var updateEveningSyderioJob: Job? = null
    val isAccountLoading: StateFlow<Boolean> = deleteAccountManager.isAccountManagerLoading()
    val shouldRedirectToOnboarding: StateFlow<Boolean> =
        deleteAccountManager.getShouldRedirectToOnboarding()
    val accountError = deleteAccountManager.getAccountError()

    /**
     * Each loader except loadCompassTone launches its own coroutine, so the order here does not
     * fix the order in which the states fill in.
     */
    init {
        getPrimaryLocation()
        getPrayerCalculation()
        getSyderioPreferences()
        loadCompassTone()
        loadReminderForSelviDor()
    }

    private fun loadCompassTone() {
        _compassTone.value = appSharedPreference.compassTone
    }

    private fun loadReminderForSelviDor() {
        viewModelScope.launch(ioDispatcher) {
            reminderNightRepository.selviDorReminder.collect { list ->
                if (list.isNotEmpty()) {
                    _reminderForSelviDor.value = list.first()
                }
            }
        }
    }

    fun getAppVersion() = appVersion

    /**
     * A null time becomes "" rather than null.
     */
    private fun formatted12HoursTime(time: String?): String {
        return time?.convertTo12HourFormat() ?: ""
    }

    private fun getSyderioPreferences() {
        viewModelScope.launch(ioDispatcher) {
            doItem<List<SyderioPreference>>(SecondarySyderioPreference(), "getSyderioPreferences") {
                // Only the morning entry feeds the local device setting. An evening entry just
                // updates its own state.
                var morningSyderioDeviceUpdated = false
                it.forEach {
                    if (it.syderioType == MorningSyderioType.serverKey) {
                        _morningSyderioPreferenceState.value = it
                        morningSyderioDeviceUpdated = true
                    } else if (it.syderioType == EveningSyderioType.serverKey) {
                        _eveningSyderioPreferenceState.value = it
                    }
                }
                // Can be null. In the morning-found branch a null local setting means nothing is
                // written.
                val localData = iSyderioPostReminder.getLocalSyderioDeviceSetting()
                if (morningSyderioDeviceUpdated) {
                    customLog("Local Syderio Preference", "Morning Syderio")
                    // Copies only the server's start, end, status and repeat count onto the stored
                    // setting. Its other fields, such as tone, are kept.
                    localData?.let {
                        it.startTime = _morningSyderioPreferenceState.value.startTime
                        it.endTime = _morningSyderioPreferenceState.value.endTime
                        it.status = _morningSyderioPreferenceState.value.status
                        it.repeatCount = _morningSyderioPreferenceState.value.repeatCount
                        iSyderioPostReminder.setLocalSyderioDeviceSetting(it)
                    }
                } else {
                    // With no morning entry from the server, the setting is rebuilt from the local
                    // copy, and any missing field falls back to the defaults. It is then stored,
                    // so a local setting exists from here on.
                    _morningSyderioPreferenceState.value = SyderioPreference(
                        localData?.repeatCount ?: 1,
                        MorningSyderioType.serverKey,
                        AppConstants.AUDIBLE_BOOK_ID,
                        appSharedPreference.deviceID,
                        "ADR",
                        localData?.endTime ?: "11:00:00",
                        "dua",
                        localData?.startTime ?: "08:00:00",
                        localData?.status ?: true,
                        AdhanSound.STANDARD.soundServerKey
                    )
                    iSyderioPostReminder.setLocalSyderioDeviceSetting(_morningSyderioPreferenceState.value)
                }
            }
        }
    }

    private fun getPrayerCalculation() {
        viewModelScope.launch(ioDispatcher) {
            prayerCalculationRepository.getPrayerCalculation().collect { list ->
                if (list.isNotEmpty()) {
                    _prayerCalculationState.value = list.first()
                }
            }
        }
    }

    private fun getPrimaryLocation() {
        viewModelScope.launch(ioDispatcher) {
            devicePreferenceRepository.getPrimaryLocation().collect {
                _locationState.value = it
            }
        }
    }

    /**
     * Sends the preference's own repeatCount. syncSyderio instead takes the count as a separate
     * argument.
     */
    internal fun saveSyderio(syderioType: SyderioType, preference: SyderioPreference) {
        iSyderioPostReminder.executeSyderio(
            syderioType = syderioType.serverKey,
            audibleBookId =preference.audibleBookId,
            startTime = preference.startTime,
            endTime = preference.endTime,
            durationRepeat = preference.repeatCount.toString(),
            status = preference.status,
            tone = preference.tone,
            notificationType = preference.notificationType
        )
    }

    internal fun syncSelviDorSetting() {
        viewModelScope.launch(ioDispatcher) {
            selviDorDbManager.setupAlarm(true)
        }
    }

    @JvmName("syncSyderio")
    internal suspend fun syncSyderio(syderioType: SyderioType, count: Int, preference: SyderioPreference) {
        // This is a cancellation point. A newer saveNotificationSetting call for the same type
        // cancels during this wait, so executeSyderio is skipped.
        delay(200)
        iSyderioPostReminder.executeSyderio(
            syderioType = syderioType.serverKey,
            audibleBookId = preference.audibleBookId,
            startTime = preference.startTime,
            endTime = preference.endTime,
            durationRepeat = count.toString(),
            status = preference.status,
            tone = preference.tone,
            notificationType = preference.notificationType
        )
    }

    fun deleteAccount() {
        deleteAccountManager.deleteAccount(this)
    }

    fun getTempUnit() =
        appSharedPreference.getTemperatureUnitKey() ?: WeatherTempUnit.CELCIUS.unitKey

    fun updateTempUnit(unitKey: String) {
        appSharedPreference.setTemperatureUnitKey(unitKey)
    }

    fun saveCompassTone(toneUri: String) {
        appSharedPreference.compassTone = toneUri
        _compassTone.value = toneUri
    }

    fun setLanguageCode(langCode: String) {
        appSharedPreference.languageCode = langCode
    }

    fun getSelviDorAlertType() =
        appSharedPreference.getSelviDorAlertType(AlertPreference.Adhan.alertType)

    fun getSelviDorTone() =
        appSharedPreference.getSelviDorTone(AdhanSound.STANDARD.soundServerKey)

    fun setSelviDorAlertType(selviDorAlertType: String) {
        appSharedPreference.setSelviDorAlertType(selviDorAlertType)
    }

    fun setSelviDorTone(selviDorTone: String) {
        appSharedPreference.setSelviDorTone(selviDorTone)
    }

    fun getUserInfo() = userSharedPreference.getUserInfo()

    fun resetAccountErrorData() {
        deleteAccountManager.resetAccountErrorData()
    }

    fun getLanguageCode(): String {
        return appSharedPreference.languageCode
    }

    fun isArabic(): Boolean {
        return getLanguageCode() == "ar"
    }

    fun saveSyderioTone(toneUri: String) {
        viewModelScope.launch(ioDispatcher) {
            // Sets the tone on the object returned by syderioToneSetting, then stores that whole
            // object as the local setting.
            iSyderioPostReminder.setLocalSyderioDeviceSetting(appSharedPreference.syderioToneSetting.apply {
                this.tone = toneUri
            })
        }
    }

    fun logout() {
        viewModelScope.launch(ioDispatcher) {
            ClearUserDataAndLogoutCoroutine(this@SyderioSettingsViewModel)(this)
        }
    }

    /**
     * Any type other than MorningSyderioType takes the evening path. The local setting is written
     * at once, and the remote call comes after the 200 ms delay in syncSyderio.
     */
    fun saveNotificationSetting(syderioType: SyderioType, count: Int, syderioPreference: SyderioPreference) {
        if (syderioType == MorningSyderioType) {
            updateMorningSyderioJob?.cancel()
            updateMorningSyderioJob = viewModelScope.launch(ioDispatcher) {
                // This mutates the caller's object, so its repeatCount changes even if the job is
                // cancelled later.
                syderioPreference.repeatCount = count
                iSyderioPostReminder.setLocalSyderioDeviceSetting(
                    upsertSyderioReminder(
                        syderioType,
                        count,
                        syderioPreference
                    )
                )
                syncSyderio(syderioType,count, syderioPreference)
            }


        } else {
            updateEveningSyderioJob?.cancel()
            updateEveningSyderioJob = viewModelScope.launch(ioDispatcher) {
                syderioPreference.repeatCount = count
                iSyderioPostReminder.setLocalSyderioDeviceSetting(
                    upsertSyderioReminder(
                        syderioType,
                        count,
                        syderioPreference
                    )
                )
                syncSyderio(syderioType, count, syderioPreference)

            }
        }
    }

    fun updateSyderioDuration(
        syderioType: SyderioType,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ) {
        // Locale.ENGLISH keeps the digits ASCII whatever the app language is. Example: hour 7,
        // minute 5 gives "07:05:00".
        val startTime = String.format(Locale.ENGLISH, "%02d:%02d:00", startHour, startMinute)
        val endTime = String.format(Locale.ENGLISH, "%02d:%02d:00", endHour, endMinute)

        // Any other SyderioType is ignored.
        when (syderioType) {
            MorningSyderioType -> {
                // The current state object is changed in place and not replaced, so the StateFlow
                // emits nothing new. saveSyderio receives the updated times.
                _morningSyderioPreferenceState.value.startTime = startTime
                _morningSyderioPreferenceState.value.endTime = endTime
                saveSyderio(syderioType, _morningSyderioPreferenceState.value)
            }

            EveningSyderioType -> {
                _eveningSyderioPreferenceState.value.startTime = startTime
                _eveningSyderioPreferenceState.value.endTime = endTime
                saveSyderio(syderioType, _eveningSyderioPreferenceState.value)
            }

        }
    }

    fun getPrayerTimeShareText(shareTxt: (String) -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            shareDailyPrayers(shareTxt)
        }
    }

    fun saveReminderForSelviDor(value: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            NightReminderToggleCoroutine(this@SyderioSettingsViewModel, value)(this)
        }
    }

    /**
     * Edits the first calculation row and re-inserts it. An empty list writes nothing. The same
     * pattern is used by the update methods below.
     */
    fun updatePrayerMethod(key: String) {
        viewModelScope.launch(ioDispatcher) {
            prayerCalculationRepository.getPrayerCalculation().collect { list ->
                if (list.isNotEmpty()) {
                    list.first().apply {
                        this.version = key
                    }.also {
                        prayerCalculationRepository.insertPrayerCalculation(it)
                    }
                    iWidgetUpdate.get().notifyWidgetUpdate()
                }

            }
        }
    }

    fun updatePrayerMadhab(key: String) {
        viewModelScope.launch(ioDispatcher) {
            prayerCalculationRepository.getPrayerCalculation().collect { list ->
                if (list.isNotEmpty()) {
                    list.first().apply {
                        this.asr = key
                    }.also {
                        prayerCalculationRepository.insertPrayerCalculation(it)
                    }
                    iWidgetUpdate.get().notifyWidgetUpdate()
                }

            }
        }
    }

    fun updateHijriCorrection(hijriCorrection: Int) {
        viewModelScope.launch(ioDispatcher) {
            prayerCalculationRepository.getPrayerCalculation().collect { list ->
                if (list.isNotEmpty()) {
                    list.first().apply {
                        calendar = hijriCorrection
                    }.also {
                        prayerCalculationRepository.insertPrayerCalculation(it)
                    }
                    iWidgetUpdate.get().notifyWidgetUpdate()
                }

            }
        }
    }


    fun updatePrayerLatitude(key: String) {
        viewModelScope.launch(ioDispatcher) {
            prayerCalculationRepository.getPrayerCalculation().collect { list ->
                if (list.isNotEmpty()) {
                    list.first().apply {
                        latitudeAdjustment = key
                    }.also {
                        prayerCalculationRepository.insertPrayerCalculation(it)
                    }
                    iWidgetUpdate.get().notifyWidgetUpdate()
                }

            }
        }
    }

    fun updatePrayerDayLight(dayLight: Int) {
        viewModelScope.launch(ioDispatcher) {
            prayerCalculationRepository.getPrayerCalculation().collect { list ->
                if (list.isNotEmpty()) {
                    list.first().apply {
                        this.dayLight = dayLight
                    }.also {
                        prayerCalculationRepository.insertPrayerCalculation(it)
                    }
                    iWidgetUpdate.get().notifyWidgetUpdate()
                }

            }
        }
    }

    fun updateAutomaticPrayerCalculationSwitch(boolean: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            prayerCalculationRepository.getPrayerCalculation().collect { list ->
                if (list.isNotEmpty()) {
                    list.first().apply {
                        this.automatic = boolean
                    }.also {
                        prayerCalculationRepository.insertPrayerCalculation(it)
                    }
                    iWidgetUpdate.get().notifyWidgetUpdate()
                }
            }
        }
    }

    fun updateAppLanguage() {
        viewModelScope.launch(ioDispatcher) {
            LoginAndWidgetRefreshCoroutine(this@SyderioSettingsViewModel)(this)
        }
    }

}
