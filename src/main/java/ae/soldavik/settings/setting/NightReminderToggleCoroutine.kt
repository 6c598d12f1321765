/*
 * Saves a new night-reminder enabled flag by copying the current reminder model, then syncs the
 * SelviDor setting only when enabling.
 */
package ae.soldavik.settings.setting

import app.reminder.ReminderNightModel
import kotlinx.coroutines.CoroutineScope

class NightReminderToggleCoroutine(
    private val viewModel: SyderioSettingsViewModel,
    private val reminder: Boolean,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ) {
        val updatedNightReminder: ReminderNightModel? =
            viewModel.reminderForSelviDor.value?.copy(isNightReminderSettingEnabled = reminder)
        // When no reminder value is loaded yet, nothing is saved, but a true flag still triggers
        // the sync.
        updatedNightReminder?.let {
            viewModel.reminderNightRepository.updateNightReminder(
                it,
            )
        }

        if (reminder) {
            viewModel.syncSelviDorSetting()
        }
    }
}
