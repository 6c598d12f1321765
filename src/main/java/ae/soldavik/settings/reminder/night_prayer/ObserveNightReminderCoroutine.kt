package ae.soldavik.settings.reminder.night_prayer

import kotlinx.coroutines.CoroutineScope

class ObserveNightReminderCoroutine(
    private val viewModel: SelviDorViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Suspends for as long as the flow keeps emitting, with each value handled by
        // SelviDorStateCollector.
        viewModel.reminderNightRepository.getNightReminderFlow().collect(
            SelviDorStateCollector(viewModel)
        )
    }
}
