/*
 * Watches prayer-calculation settings and hands settled values to PrayerCalculationObserver;
 * collectLatest cancels an observer call still running when a newer value arrives.
 */
package ae.soldavik.dashboard.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class PrayerCalculationDebouncer(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke(viewModelScope: CoroutineScope) {
        val prayerCalculationFlow = viewModel.prayerCalculationRepository.getPrayerCalculationFlow()
        // apply only after first execution
        val timeout = if (viewModel.isFirstTime) 0.toDuration(DurationUnit.SECONDS) else 3.toDuration(DurationUnit.SECONDS) //  3 second
        prayerCalculationFlow
            .debounce(timeout).collectLatest(PrayerCalculationObserver(viewModel))
    }
}
