/*
 * Backs a settings screen by holding several StateFlows (location, prayer calculation, night
 * reminder, compass tone, and morning and evening preferences) that init starts filling, mostly
 * through coroutines on ioDispatcher that receive the view model itself. User edits either write
 * straight to the preference stores or go to iSyderioPostReminder.executeSyderio.
 * saveNotificationSetting keeps one pending job per side, and a newer save cancels the older one
 * while it waits in syncSyderio's delay. Account deletion, its loading and error flows, and the
 * onboarding redirect all come from deleteAccountManager. Every launched coroutine runs in
 * viewModelScope, so clearing the view model cancels it.
 */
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
import app.time.convertTo12HourFormat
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
 * The internal members are visible to the helper coroutine classes that take this view model. The
 * dagger Lazy wrappers create their object only on the first get().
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
    /**
     * Starts null, so observers must treat null as not loaded yet.
     */
    @JvmField
    internal val _locationState = MutableStateFlow<LocationModel?>(null)
    val locationState: StateFlow<LocationModel?> = _locationState.asStateFlow()

    @JvmField
    internal val _prayerCalculationState = MutableStateFlow<PrayerCalculationModel?>(null)
    val prayerCalculationState: StateFlow<PrayerCalculationModel?> =
        _prayerCalculationState.asStateFlow()

    /**
     * Also null until loaded.
     */
    @JvmField
    internal val _reminderForSelviDor = MutableStateFlow<ReminderNightModel?>(null)
    val reminderForSelviDor: StateFlow<ReminderNightModel?> = _reminderForSelviDor.asStateFlow()

    /**
     * Holds "" only briefly, because loadCompassTone overwrites it during construction.
     */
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
     * Same argument order as the morning placeholder, so the default evening window is 18:00 to
     * 20:00.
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
    /**
     * The evening job is separate from the morning one, so a morning save never cancels a pending
     * evening save.
     */
    private var updateEveningSyderioJob: Job? = null
    /**
     * Re-exposes the manager's flows directly, so this class keeps no copy of the account state.
     */
    val isAccountLoading: StateFlow<Boolean> = deleteAccountManager.isAccountManagerLoading
    val shouldRedirectToOnboarding: StateFlow<Boolean> =
        deleteAccountManager.shouldRedirectToOnboarding
    val accountError = deleteAccountManager.accountError

    /**
     * Only loadCompassTone finishes before construction ends. The other four launch on
     * ioDispatcher, so their results arrive later and in no fixed order.
     */
    init {
        getPrimaryLocation()
        getPrayerCalculation()
        getSyderioPreferences()
        loadCompassTone()
        loadReminderForSelviDor()
    }

    /**
     * Reads synchronously on the thread that builds the view model, not on ioDispatcher.
     */
    private fun loadCompassTone() {
        _compassTone.value = appSharedPreference.compassTone
    }

    private fun loadReminderForSelviDor() {
        viewModelScope.launch(ioDispatcher) {
            NightReminderCollector(this@SyderioSettingsViewModel)(this)
        }
    }

    fun getAppVersion() = appVersion

    /**
     * A null receiver yields "", and any other value is passed to convertTo12HourFormat unchanged.
     */
    internal fun String?.formatted12HoursTime(): String {
        return this?.let { convertTo12HourFormat(it) } ?: ""
    }

    private fun getSyderioPreferences() {
        viewModelScope.launch(ioDispatcher) {
            loadSyderioPreferences()
        }
    }

    private fun getPrayerCalculation() {
        viewModelScope.launch(ioDispatcher) {
            collectPrayerCalculation()
        }
    }

    private fun getPrimaryLocation() {
        viewModelScope.launch(ioDispatcher) {
            PrimaryLocationCollector(this@SyderioSettingsViewModel)(this)
        }
    }

    /**
     * Sends the preference's own repeatCount. syncSyderio instead takes the count as a separate
     * argument.
     */
    internal fun saveSyderio(syderioType: SyderioType, preference: SyderioPreference) {
        // The fields are mapped crosswise: title carries startTime, subtitle carries endTime,
        // sound carries tone and tone carries notificationType. This runs on the caller's thread
        // with no delay and no job, so saveNotificationSetting cannot cancel it.
        iSyderioPostReminder.executeSyderio(
            syderioType = syderioType.serverKey,
            syderioId =preference.audibleBookId,
            title = preference.startTime,
            subtitle = preference.endTime,
            count = preference.repeatCount.toString(),
            isEnabled = preference.status,
            sound = preference.tone,
            tone = preference.notificationType
        )
    }

    internal fun syncSelviDorSetting() {
        viewModelScope.launch(ioDispatcher) {
            SyncSelviDorAlarmCoroutine(this@SyderioSettingsViewModel)(this)
        }
    }

    /**
     * Internal members get mangled names on the JVM. This annotation pins the JVM name to
     * syncSyderio so callers outside Kotlin can find it.
     */
    @JvmName("syncSyderio")
    internal suspend fun syncSyderio(syderioType: SyderioType, count: Int, preference: SyderioPreference) {
        // This is a cancellation point. A newer saveNotificationSetting call for the same type
        // cancels during this wait, so executeSyderio is skipped.
        delay(200)
        // Uses the same crosswise field mapping as saveSyderio. Only the count differs, taken from
        // the argument instead of preference.repeatCount.
        iSyderioPostReminder.executeSyderio(
            syderioType = syderioType.serverKey,
            syderioId = preference.audibleBookId,
            title = preference.startTime,
            subtitle = preference.endTime,
            count = count.toString(),
            isEnabled = preference.status,
            sound = preference.tone,
            tone = preference.notificationType
        )
    }

    fun deleteAccount() {
        deleteAccountManager.deleteAccount(this)
    }

    /**
     * When no key is stored (null), the Celsius key is returned. The fallback is not written back.
     */
    fun getTempUnit() =
        appSharedPreference.getTemperatureUnitKey() ?: WeatherTempUnit.CELCIUS.unitKey

    fun updateTempUnit(unitKey: String) {
        appSharedPreference.setTemperatureUnitKey(unitKey)
    }

    /**
     * The value is persisted before the flow updates, so any observer reacting to the new value
     * finds it already stored.
     */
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

    fun getUserInfo() = userSharedPreference.userInfo

    fun resetAccountErrorData() {
        deleteAccountManager.resetAccountErrorData()
    }

    fun getLanguageCode(): String {
        return appSharedPreference.languageCode
    }

    /**
     * This is an exact match, so "AR" or "ar-AE" returns false.
     */
    fun isArabic(): Boolean {
        return getLanguageCode() == "ar"
    }

    fun saveSyderioTone(toneUri: String) {
        viewModelScope.launch(ioDispatcher) {
            SaveToneCoroutine(this@SyderioSettingsViewModel, toneUri)(this)
        }
    }

    fun logout() {
        viewModelScope.launch(ioDispatcher) {
            ClearUserDataAndLogoutCoroutine(this@SyderioSettingsViewModel)(this)
        }
    }

    /**
     * Any type other than MorningSyderioType takes the evening path. The remote call comes after
     * the 200 ms delay in syncSyderio.
     */
    fun saveNotificationSetting(syderioType: SyderioType, count: Int, syderioPreference: SyderioPreference) {
        // Uses equality against the MorningSyderioType object. EveningSyderioType and any other
        // type go to the else branch.
        if (syderioType == MorningSyderioType) {
            // Calling cancel on a job that has already finished does nothing. If the job is still
            // in syncSyderio's delay, cancel stops it before executeSyderio runs.
            updateMorningSyderioJob?.cancel()
            updateMorningSyderioJob = viewModelScope.launch(ioDispatcher) {
                SyncSyderioCoroutine(this@SyderioSettingsViewModel, syderioType, count, syderioPreference)(this)
            }


        } else {
            // Evening and all non-morning types share this one job slot, so a save of one such
            // type cancels a pending save of another.
            updateEveningSyderioJob?.cancel()
            updateEveningSyderioJob = viewModelScope.launch(ioDispatcher) {
                SyncSyderioSecondaryCoroutine(this@SyderioSettingsViewModel, syderioType, count, syderioPreference)(this)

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
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale. For example, hour 8
        // and minute 5 give "08:05:00". No range check is made, so hour 25 gives "25:00:00".
        val startTime = String.format(Locale.ENGLISH, "%02d:%02d:00", startHour, startMinute)
        val endTime = String.format(Locale.ENGLISH, "%02d:%02d:00", endHour, endMinute)

        // Any other SyderioType is ignored.
        when (syderioType) {
            // Only the morning and evening branches act. No state changes and nothing is sent for
            // other types.
            MorningSyderioType -> {
                // A new state object, so the StateFlow emits and Settings shows the new window.
                _morningSyderioPreferenceState.value = _morningSyderioPreferenceState.value.copy(startTime = startTime, endTime = endTime)
                // Reads the value just assigned, so the request carries the new window.
                // saveSyderio runs synchronously here, with no debounce.
                saveSyderio(syderioType, _morningSyderioPreferenceState.value)
            }

            EveningSyderioType -> {
                // Same steps as the morning branch, applied to the evening state.
                _eveningSyderioPreferenceState.value = _eveningSyderioPreferenceState.value.copy(startTime = startTime, endTime = endTime)
                saveSyderio(syderioType, _eveningSyderioPreferenceState.value)
            }

        }
    }

    /**
     * shareTxt is passed to shareDailyPrayers inside a coroutine on ioDispatcher, so it is not
     * invoked before this method returns.
     */
    fun getPrayerTimeShareText(shareTxt: (String) -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            shareDailyPrayers(shareTxt)
        }
    }

    /**
     * The toggle goes to NightReminderToggleCoroutine on ioDispatcher, and this method returns at
     * once.
     */
    fun saveReminderForSelviDor(value: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            NightReminderToggleCoroutine(this@SyderioSettingsViewModel, value)(this)
        }
    }

    /**
     * These wrappers map onto generic setters: method to string field A, madhab to string field B,
     * latitude to string field C, Hijri correction to int field A, daylight to int field B, and
     * the automatic switch to setPrayerAutomaticDetection.
     */
    fun updatePrayerMethod(key: String) {
        setPrayerStringFieldA(key)
    }

    fun updatePrayerMadhab(key: String) {
        setPrayerStringFieldB(key)
    }

    fun updateHijriCorrection(hijriCorrection: Int) {
        setPrayerIntFieldA(hijriCorrection)
    }


    fun updatePrayerLatitude(key: String) {
        setPrayerStringFieldC(key)
    }

    fun updatePrayerDayLight(dayLight: Int) {
        setPrayerIntFieldB(dayLight)
    }

    fun updateAutomaticPrayerCalculationSwitch(boolean: Boolean) {
        setPrayerAutomaticDetection(boolean)
    }

    /**
     * This takes no language argument. LoginAndWidgetRefreshCoroutine receives only the view
     * model, so any language it uses must come from state already stored, such as by
     * setLanguageCode.
     */
    fun updateAppLanguage() {
        viewModelScope.launch(ioDispatcher) {
            LoginAndWidgetRefreshCoroutine(this@SyderioSettingsViewModel)(this)
        }
    }

}
