/*
 * Holds the onboarding screen's Adhan preference list as a state flow and starts loading it at
 * construction by collecting the repository flow through AdhanPreferenceCollector. The UI methods
 * rewrite that same list in memory, and each new emission from the repository replaces it
 * wholesale. Saving maps the list to request objects, writes them to the database, asks for an
 * upsync, and only then raises the completion flag; a missing list raises an error message
 * instead.
 */
package ae.soldavik.onboarding.adhan

import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.data.prayer.prayer_type.PrayerTypeDao
import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.dialog.prayer_preference.AlertPreference
import ae.soldavik.preference.AppPreferences
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.AdhanPostSound
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.prayer.lookup.PrayerName
import app.adhan.request.RequestAdhanPreference
import app.adhan.request.RequestAdhanPreferenceJson

class AdhanViewModel(
    private val appSharedPreference: AppPreferences,
    private val devicePreferenceRepository: LocationPreferenceRepository,
    internal val prayerTypeRepository: PrayerTypeDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val iAdhanPostSound: AdhanPostSound
) : ViewModel() {


    /**
     * Internal so that AdhanPreferenceCollector can assign it. It stays null until the first
     * emission arrives.
     */
    internal val _adhanPreference: MutableStateFlow<List<AdhanPreference>?> =
        MutableStateFlow(null)
    val adhanPreference: StateFlow<List<AdhanPreference>?> =
        _adhanPreference.asStateFlow()

    private val _isRequestCompleted: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val isRequestCompleted: StateFlow<Boolean> =
        _isRequestCompleted.asStateFlow()

    private val _errorMessage: MutableStateFlow<String> = MutableStateFlow("")
    val errorMessage: StateFlow<String> =
        _errorMessage.asStateFlow()

    /**
     * Clears isPreferred on every entry and keeps tone and alertType, while a null list stays
     * null.
     */
    fun disableAll() {
        val adhanPreferences = _adhanPreference.value

        if (adhanPreferences != null) {
            _adhanPreference.value =
                adhanPreferences.map {
                    it.copy(isPreferred = false)
                }
        } else {
            _adhanPreference.value = null
        }
    }

    /**
     * Persisted in app preferences and read back through isNotificationPermissionDeniedOnce.
     */
    fun setNotificationPermissionDeniedOnce() {
        appSharedPreference.notificationPermissionDeniedOnce = true
    }

    /**
     * When the list is null, only the error message is emitted and completion stays false, so
     * observers of isRequestCompleted do not fire when nothing was saved.
     */
    fun saveAdhanPrefrence() {
     viewModelScope.launch(ioDispatcher) {
         val adhanPreferences = _adhanPreference.value
         if (adhanPreferences == null) {
             _isRequestCompleted.emit(false)
             _errorMessage.emit("error")
             return@launch
         }
         timber.log.Timber.Forest.d("Its Null Maaan moda adhanPreferences ..  $adhanPreferences")
         // Entries that are not preferred are sent with tone None and alertType Disable whatever
         // they store, so an entry with isPreferred false and an Adhan tone is saved with tone
         // None.
         val preferencesMapped = adhanPreferences.map { adhanPreference ->
             RequestAdhanPreference(
                 isPreferred = adhanPreference.isPreferred,
                 prayerTypeId = adhanPreference.prayerTypeId,
                 tone = if (adhanPreference.isPreferred) adhanPreference.tone else AdhanSound.None.soundServerKey,
                 alertType = if (adhanPreference.isPreferred) adhanPreference.alertType else AlertPreference.Disable.alertType,
                 title = adhanPreference.title,
                 titleEn = adhanPreference.titleEn
             )
         }
         val requestAdhanPreference = RequestAdhanPreferenceJson(preferencesMapped, appSharedPreference.deviceID, "")
         // Completion is emitted only after both the database update and the upsync return, so if
         // either throws, isRequestCompleted stays false.
         devicePreferenceRepository.updateAdhanPreferenceToDB(requestAdhanPreference)
         iAdhanPostSound.upSyncAllAdhanPreferences()
         _isRequestCompleted.emit(true)
     }
    }

    private val languageCode: String
        get() = appSharedPreference.languageCode

    val isNotificationPermissionDeniedOnce: Boolean
        get() = appSharedPreference.notificationPermissionDeniedOnce

    init {
        // Loading begins as soon as the view model exists. The collection keeps running in
        // viewModelScope, so later repository emissions overwrite the list, including edits made
        // by the UI.
        getAdhanPreferences()
    }

    private fun getAdhanPreferences() {
        this.viewModelScope.launch(ioDispatcher) {
            // A null flow means nothing is collected, and the list stays null.
            devicePreferenceRepository.getAdhanPreferencesFlow()
                ?.collect(AdhanPreferenceCollector(this@AdhanViewModel))
        }
    }

    /**
     * Matches the entry by titleEn, ignoring case. Enabling an entry whose alert is Disable or
     * Silent first gives it a default alert: Sunrise gets Beep, and every other prayer gets Adhan
     * with the matching tone. Other alerts are kept, and disabling only clears isPreferred.
     */
    fun updateNotificationStatus(isNotificationSet: Boolean, prayerNameEnglish: String?) {
        val adhanPreferences = _adhanPreference.value
        if (adhanPreferences != null) {
            _adhanPreference.value =
                adhanPreferences.map { preference ->
                    if (preference.titleEn.equals(prayerNameEnglish, ignoreCase = true)) {
                        if (isNotificationSet) {
                            if (AlertPreference.Companion.getNotificationAlert(preference.alertType) ==
                                AlertPreference.Disable ||
                                AlertPreference.Companion.getNotificationAlert(preference.alertType) ==
                                AlertPreference.Silent
                            ) {
                                if (preference.titleEn == PrayerName.SUNRISE.englishName) {
                                    // The alert type and tone are set on the existing object
                                    // before copy, so the copy carries them.
                                    preference.alertType = AlertPreference.Beep.alertType
                                    preference.tone=AdhanSound.BEEP.soundServerKey
                                } else {
                                    preference.alertType = AlertPreference.Adhan.alertType
                                    preference.tone=AdhanSound.ADHAN.soundServerKey
                                }
                            }
                        }
                        preference.copy(isPreferred = isNotificationSet)
                    } else {
                        preference
                    }
                }
        } else {
            _adhanPreference.value =
                null
        }
    }

    /**
     * True only for the exact code "ar".
     */
    val isArabic: Boolean
        get() = languageCode == "ar"

}
