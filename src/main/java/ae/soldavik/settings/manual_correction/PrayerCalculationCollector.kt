/*
 * Collects the repository's prayer calculation flow for the view model and suspends while
 * collecting. On each emission, if prayerState exists, it clears the held calculation model,
 * recomputes prayer times from the emitted value, then refreshes calendar data.
 */
package ae.soldavik.settings.manual_correction

import ae.soldavik.data.prayer.prayer_calculation.PrayerCalculationRepositoryImpl

internal suspend fun PrayerCalculationCollector(viewModel: ManualCorrectionViewModel) {
    (viewModel.prayerCalculationRepository as PrayerCalculationRepositoryImpl).getPrayerCalculationFlow()
        .collect {
            if (viewModel.prayerState == null) return@collect
            viewModel.prayerState?.update {
                it.copy(
                    prayerCalculationModel = null
                )
            }
            viewModel.getPrayerTimesData(it)
            viewModel.updateCalenderData()
        }
}
