package ae.soldavik.settings.reminder.night_prayer

import kotlinx.coroutines.CoroutineScope

class SyncSelviDorAlarmCoroutine(
    private val viewModel: SelviDorViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Delegates entirely to selviDorDbManager and returns once that suspend call completes.
        viewModel.selviDorDbManager.syncSelviDorAlarm()
    }
}
