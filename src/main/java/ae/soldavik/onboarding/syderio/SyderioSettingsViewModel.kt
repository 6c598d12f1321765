/*
 * Loads the morning and evening reminder preferences for a settings screen and sends each change
 * to the reminder callback. Construction starts a load on the IO dispatcher right away.
 * saveNotificationSetting keeps one pending job per period and cancels the earlier one, so rapid
 * edits collapse into the last. syncSyderio waits, then passes the preference fields to the
 * callback.
 */
package ae.soldavik.onboarding.syderio

import ae.soldavik.data.notification.NotificationSettingsStore
import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.domain.manager.DevicePreferenceSyncManager
import ae.soldavik.prayerqibla.callbackimpl.SyderioSyncCallbackImpl
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import syderio.SyderioType
import syderio.MorningSyderioType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import reminder.AthkarPostReminder

class SyderioSettingsViewModel(
    private val appSharedPreference: AppPreferences,
    private val userSharedPreference: UserInfoPreferences,
    internal val devicePreferenceRepository: LocationPreferenceRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val notificationSaveRepository: NotificationSettingsStore,
    private val devicePreferenceApiManager: DevicePreferenceSyncManager,
    private val iSyderioPostReminder: AthkarPostReminder
) : ViewModel() {
    /**
     * Starts as null, so collectors see null before any list is set; an empty list is a separate
     * state.
     */
    @JvmField
    internal val _syderioPreference: MutableStateFlow<List<SyderioPreference>?> = MutableStateFlow(null)
    val syderioPreference = _syderioPreference.asStateFlow()

    private val _isRequestCompleted = MutableStateFlow(false)
    /**
     * Each period has its own job field, so a morning save never cancels a pending evening save.
     */
    private var updateMorningSyderioJob: Job? = null
    private var updateEveningSyderioJob: Job? = null

    init {
        getSyderioPreferences()
    }

    private fun getSyderioPreferences() {
        viewModelScope.launch(ioDispatcher) {
            LoadSyderioPreferences()
        }
    }

    internal suspend fun syncSyderio(
        syderioType: SyderioType,
        isPmAm: Int,
        syderioPreference: SyderioPreference
    ) {
        // This wait is the debounce window: a cancel arriving during it drops the call. For
        // example, two morning saves one second apart send only the second.
        delay(2000)

        // The reminder must be an SyderioSyncCallbackImpl. Otherwise the cast below throws
        // ClassCastException, and only after the delay.
        val tone = syderioPreference.tone
        // The fields are renamed on the way in: tone is passed as sound, notificationType as tone,
        // startTime as title and endTime as subtitle, and isPmAm goes out as a decimal string
        // count.
        val notificationType = syderioPreference.notificationType

        (iSyderioPostReminder as SyderioSyncCallbackImpl).executeSyderio(
            syderioType = syderioType.serverKey,
            syderioId = syderioPreference.audibleBookId,
            title = syderioPreference.startTime,
            subtitle = syderioPreference.endTime,
            count = isPmAm.toString(),
            isEnabled = syderioPreference.status,
            sound = tone,
            tone = notificationType
        )
        // Set only after executeSyderio returns. A cancelled or failed job leaves it unchanged.
        _isRequestCompleted.value = true
    }

    fun getDeviceID(): String = appSharedPreference.deviceID

    fun isLoggedIn(): Boolean {
        // Logged in means only that stored user info is non-null.
        return userSharedPreference.userInfo != null
    }

    fun saveNotificationSetting(
        syderioType: SyderioType,
        isPmAm: Int,
        syderioPreference: SyderioPreference
    ) {
        // Only MorningSyderioType uses the morning job; every other type shares the evening job.
        if (syderioType == MorningSyderioType) {
            updateMorningSyderioJob?.cancel()
            updateMorningSyderioJob = viewModelScope.launch(ioDispatcher) {
                syncSyderio(syderioType, isPmAm, syderioPreference)
            }
        } else {
            updateEveningSyderioJob?.cancel()
            updateEveningSyderioJob = viewModelScope.launch(ioDispatcher) {
                syncSyderio(syderioType, isPmAm, syderioPreference)
            }
        }

    }
}
