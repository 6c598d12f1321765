package ae.soldavik.settings.setting

import kotlinx.coroutines.CoroutineScope

class NightReminderCollector(
    private val viewModel: SyderioSettingsViewModel,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ) {
        // Suspends for the life of the flow; each emission goes to ReminderSelviDorCollector.
        viewModel.reminderNightRepository.getNightReminderFlow().collect(
            ReminderSelviDorCollector(viewModel),
        )
    }
}
