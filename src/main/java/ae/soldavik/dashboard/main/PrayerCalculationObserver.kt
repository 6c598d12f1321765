package ae.soldavik.dashboard.main

import app.prayer.config.PrayerCalculationModel
import logging.AppLog

internal class PrayerCalculationObserver(private val viewModel: DashboardViewModel) : suspend (PrayerCalculationModel) -> Unit {
    override suspend operator fun invoke(prayerCalculationModel: PrayerCalculationModel) {
        // The first emission only clears the flag, so the initial settings never trigger a
        // recalculation.
        if (viewModel.isFirstTime) {
            // Skip the first emission during initialization
            viewModel.isFirstTime = false
        } else {
            // Handle the change here (only triggered after setting is changed)
            AppLog.e("observePrayerCalculation prayerCalculationRepository getPrayerCalculationFlow() =$prayerCalculationModel")
            // Nothing happens when no calculation manager is set.
            viewModel.prayerCalculationManager?.updatePrayerData()
        }
    }
}
