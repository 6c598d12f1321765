/*
 * Collects the night reminder flow; each emission starts a delayed prayer-data reload, and
 * collectLatest cancels any reload still waiting.
 */
package ae.soldavik.dashboard.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class NightReminderObserver(private val viewModel: DashboardViewModel){
    suspend operator fun invoke(viewModelScope: CoroutineScope) {
        viewModel.reminderNightRepository.getNightReminderFlow().collectLatest(PrayerDataDelayCoroutine(viewModel))
    }
}
