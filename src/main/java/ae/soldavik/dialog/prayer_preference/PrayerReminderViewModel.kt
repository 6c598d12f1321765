package ae.soldavik.dialog.prayer_preference

import ae.soldavik.data.prayer.reminder.ReminderDao
import ae.soldavik.preference.AppPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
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

    fun getReminderSettings(prayerNameInEng: String) {
        // Each call starts another collector that runs until viewModelScope is cancelled;
        // collectLatest means only the newest emission is handled.
        viewModelScope.launch(ioDispatcher) {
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
}
