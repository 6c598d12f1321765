/*
 * Loads the prayer reminder list into a state flow and saves edits to single reminders through the
 * DAO. The list is collected from the DAO on creation. Updates are launched writes that do not
 * touch the state themselves, so the screen changes only when the DAO flow emits again. Minute
 * values are stepped by one within 0..30 before saving.
 */
package ae.soldavik.settings.reminder.adhan_iqama

import ae.soldavik.data.prayer.reminder.ReminderDao
import ae.soldavik.preference.AppPreferences
import app.language.AppLanguage
import operation.AthkarOperation
import operation.DecrementOperation
import operation.IncrementOperation
import app.reminder.ReminderModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AdhanReminderSettingsViewModel(
    private val appSharedPreference: AppPreferences,
    private val reminderRepository: ReminderDao,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    // Holds the latest reminder settings
    private val _adhanReminderSettingListState = MutableStateFlow<List<ReminderModel>?>(null)

    val adhanReminderSettingListState: StateFlow<List<ReminderModel>?> =
        _adhanReminderSettingListState.asStateFlow()

    init {
        getAdhanReminderSettings()
    }

    private fun getAdhanReminderSettings() {
        viewModelScope.launch(ioDispatcher) {
            // collectLatest cancels the handling of an older list when a newer one arrives, so
            // only the latest list reaches the state.
            reminderRepository.getRemindersFlow().collectLatest { adhanReminderSettingList ->
                _adhanReminderSettingListState.emit(adhanReminderSettingList)
            }
        }
    }

    fun getLanguageCode() = appSharedPreference.languageCode

    /**
     * Keeps minutes within 0..30. Increment applies only below 30, so 30 stays 30. Decrement
     * applies only in 1..30, so 1 becomes 0 and 0 stays 0. Any other value is returned as is.
     */
    fun getOperationNumber(operation: AthkarOperation, number: Int): Int {
        var sampleNumber = number
        when (operation) {
            IncrementOperation -> if (sampleNumber < 30) sampleNumber += 1
            DecrementOperation -> if (sampleNumber in 1..<31) sampleNumber -= 1
        }
        return sampleNumber
    }

    fun isArabic(): Boolean = getLanguageCode() == AppLanguage.Arabic.languageCode

    fun updateReminderSettings(reminderModel: ReminderModel) {
        viewModelScope.launch(ioDispatcher) {
            reminderRepository.updateReminder(reminderModel)
        }
    }

    /**
     * The iqama reminder minutes (afterAdhanMins) of one prayer, moved by one step within 0..30
     * and saved.
     */
    fun updateAdhanIqamaReminderMin(reminderModel: ReminderModel, operation: AthkarOperation, number: Int) {
        updateReminderSettings(reminderModel.copy(afterAdhanMins = getOperationNumber(operation, number)))
    }

}
