/*
 * Marks the dashboard as loading, then merges the weather, prayer and brideNiaData flows through
 * PrayerWeatherMerger and sends each merged list to DashboardDataEmitter.
 */
package ae.soldavik.dashboard.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class LoadingAndDataCombiner(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke(viewModelScope: CoroutineScope) {
        viewModel._isLoading.emit(true)


        val weatherData = viewModel.weatherJsonData
        val prayerData = viewModel.prayerJsonData
        val brideNiaData = viewModel.brideNiaData

        // combine waits until all three flows have emitted once, then re-runs the merger whenever
        // any of them emits.
        val combinedFlow = combine(
            weatherData,
            prayerData,
            brideNiaData,
            PrayerWeatherMerger(viewModel, viewModelScope)
        )
        combinedFlow.collectLatest(DashboardDataEmitter(viewModel))
    }
}
