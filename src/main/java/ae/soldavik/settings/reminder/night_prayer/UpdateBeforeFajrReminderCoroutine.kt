/*
 * Copies the view model's current reminder with the new before-Fajr flag and saves it through the
 * repository; when no reminder is loaded, nothing is written.
 */
package ae.soldavik.settings.reminder.night_prayer

import kotlinx.coroutines.CoroutineScope

class UpdateBeforeFajrReminderCoroutine(
    private val viewModel: SelviDorViewModel,
    private val isBeforeFajrEnabled: Boolean
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.reminderSelviDorState.value?.copy(
            isBeforeFajrEnabled = isBeforeFajrEnabled
        )?.let { reminderNightModel ->
            viewModel.reminderNightRepository.updateNightReminder(reminderNightModel)
        }
    }
}
