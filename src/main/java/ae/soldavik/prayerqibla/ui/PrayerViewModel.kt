/*
 * A Hilt view model that exposes the shared spotlight state, the onboarding-redirect flag and the
 * primary location as flows, and passes spotlight updates on to the global manager. Construction
 * runs the FCM token action and starts a coroutine that mirrors the repository's primary location
 * flow into a StateFlow. checkForPrayerUpdates starts separate background jobs for the yearly
 * prayer sync and the alarm sync, then asks the account manager for an account check.
 */
package ae.soldavik.prayerqibla.ui

import ae.soldavik.data.prayer.prayer_by_year.PrayerByYearDao
import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.domain.manager.BrideNiaSyncManager
import ae.soldavik.domain.manager.account.AccountManager
import ae.soldavik.domain.manager.alarm.BrideNiaAlarmSyncer
import ae.soldavik.notification.core.FcmTokenManager
import ae.soldavik.preference.AppPreferences
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import spotlight.GlobalSpotlightStateManager
import spotlight.SpotLightState

@HiltViewModel
class PrayerViewModel @Inject constructor(
    private val appSharedPreference: AppPreferences,
    notificationManager: FcmTokenManager,
    private val prayerByYearRepository: PrayerByYearDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val brideNiaApiManager: BrideNiaSyncManager,
    private val brideNiaAlarmDbManager: BrideNiaAlarmSyncer,
    private val globalSpotlightStateManager: GlobalSpotlightStateManager,
    private val deleteAccountManager: AccountManager,
    private val devicePreferenceRepository: LocationPreferenceRepository,
) : ViewModel() {
    fun updateSpotLightClickStatus(spotlightStatus: SpotLightState) {
        globalSpotlightStateManager.updateSpotLightClickStatus(spotlightStatus)
    }

    val spotlightClickState = globalSpotlightStateManager.spotlightClickState

    val shouldRedirectToOnboarding = deleteAccountManager.shouldRedirectToOnboarding

    @JvmField
    internal val _primaryLocationState = MutableStateFlow<LocationModel?>(null)
    val primaryLocationState: StateFlow<LocationModel?> = _primaryLocationState.asStateFlow()

    init {
        notificationManager.doFCMAction()
        getPrimaryLocationTimeZone()
    }

    private fun getPrimaryLocationTimeZone() {
        // This collection runs for the view model's lifetime, because viewModelScope is cancelled
        // only when the view model is cleared.
        viewModelScope.launch(ioDispatcher) {
            // If the repository returns no flow, nothing is collected and the state stays null.
            // The cast throws ClassCastException if an emitted item is not a LocationModel.
            devicePreferenceRepository.getPrimaryLocationFlow()?.collect {
                _primaryLocationState.value = it as LocationModel?
            }
        }
    }

    val languageCode: String
        get() = appSharedPreference.languageCode

    /**
     * Both launches run at the same time on the IO dispatcher and don't wait for each other. The
     * yearly prayer sync is skipped until a last sync date has been stored, and alarms sync only
     * when executeTask returns true.
     */
    fun checkForPrayerUpdates() {

        viewModelScope.launch(ioDispatcher) {
            if (appSharedPreference.uaePrayerLastSyncDate != null) {
                prayerByYearRepository.syncPrayerByYear()
            }
        }

        viewModelScope.launch(ioDispatcher) {
            val success = brideNiaApiManager.executeTask()
            if (success) {
                brideNiaAlarmDbManager.syncBrideNiaAlarm()
            }
        }

        // This runs right after the two jobs are launched, not after they finish, and it receives
        // this view model.
        deleteAccountManager.isAccountActiveAsync(this)
    }

    /**
     * Stores 1 as the spotlight guide status; nothing in this class reads that value back.
     */
    fun setSpotLighgtGuideCompleted() {
        appSharedPreference.spotlightGuideStatus = 1
    }
}
