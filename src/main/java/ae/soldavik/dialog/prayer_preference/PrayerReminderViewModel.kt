package ae.soldavik.dialog.prayer_preference

import ae.soldavik.data.prayer.reminder.ReminderDao
import ae.soldavik.preference.AppPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.AppLog
import operation.AthkarOperation
import operation.DecrementOperation
import operation.IncrementOperation
import app.reminder.ReminderModel
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import app.prayer.lookup.PrayerName
import app.prayer.lookup.ReminderType

class PrayerReminderViewModel(
    private val appSharedPreference: AppPreferences, private val reminderRepository: ReminderDao,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Holds null until getReminderSettings delivers a value from the repository.
     */
    private val _reminderSettingState = MutableStateFlow<ReminderModel?>(null)
    val reminderSettingState: StateFlow<ReminderModel?> = _reminderSettingState.asStateFlow()

    val languageCode: String
        get() = appSharedPreference.languageCode

    // Keeps the number of minutes within 0..30
    fun getAfterAdhanOperationNumber(operation: AthkarOperation, number: Int): Int =
        when (operation) {
            // Stops at 30, so 29 steps to 30 and 30 stays 30.
            IncrementOperation -> if (number < 30) number + 1 else number
            // 0 stays 0, so the count never goes negative; values above 30 are also left
            // unchanged.
            DecrementOperation -> if (number in 1..30) number - 1 else number
        }

    private var reminderJob: Job? = null

    fun getReminderSettings(prayerNameInEng: String) {
        // Each call replaces the previous collector, which is cancelled first;
        // collectLatest means only the newest emission is handled.
        reminderJob?.cancel()
        reminderJob = viewModelScope.launch(ioDispatcher) {
            reminderRepository.getReminderFlow(prayerNameInEng).collectLatest {
                _reminderSettingState.emit(it)
            }
        }
    }

    fun isArabic() = languageCode == "ar"

    fun updateReminder(reminderModel: ReminderModel, prayerNameInEng: String) {
        // A model whose prayerNameEng differs from the given name is dropped without saving.
        if (reminderModel.prayerNameEng == prayerNameInEng) {
            viewModelScope.launch(ioDispatcher) {
                AppLog.logger.d(
                    "updateReminder =" + reminderModel.toString() + " =prayerNameInEng=" + prayerNameInEng
                )
                reminderRepository.updateReminder(reminderModel)
            }
        }
    }

    /**
     * Minutes shown on the counter of one option: the before-adhan minutes for BeforeAdhanAlert,
     * the after-adhan minutes (the reminder before iqama) for the other; 0 until a reminder is
     * loaded.
     */
    fun getMinutes(adhanPreference: AdhanPreference, option: PrayerPreferenceOption, reminder: ReminderModel?): Int =
        if (option == BeforeAdhanAlert.INSTANCE) reminder?.beforeAdhanMins ?: 0 else reminder?.afterAdhanMins ?: 0

    /**
     * Steps the option's minutes by the operation (0..30) and saves the loaded reminder with the
     * new value. Does nothing while no reminder is loaded.
     */
    fun updateAdhanPreference(adhanPreference: AdhanPreference, option: PrayerPreferenceOption, operation: AthkarOperation, minutes: Int) {
        val reminder = _reminderSettingState.value ?: return
        val numberOfMinutes = getAfterAdhanOperationNumber(operation, minutes)
        val updated = if (option == BeforeAdhanAlert.INSTANCE) reminder.copy(beforeAdhanMins = numberOfMinutes)
        else reminder.copy(afterAdhanMins = numberOfMinutes)
        updateReminder(updated, adhanPreference.titleEn ?: "")
    }

    /**
     * Loads the stored reminder of this prayer. Sunrise and the general-public entry have none.
     */
    fun loadReminderSetting(adhanPreference: AdhanPreference) {
        if (adhanPreference.titleEn != PrayerName.SUNRISE.englishName &&
            adhanPreference.titleEn != ReminderType.GENERAL_PUBLIC_UI_NAME.englishName) {
            adhanPreference.titleEn?.let { titleEn -> getReminderSettings(titleEn) }
        }
    }

    /** Logs each reminder value the dialog receives. */
    fun onReminderSettingChanged(adhanPreference: AdhanPreference, reminder: ReminderModel?) {
        AppLog.d("reminderSettingState $reminder, adhanPreference=${adhanPreference.titleEn} ${hashCode()}")
    }
}
