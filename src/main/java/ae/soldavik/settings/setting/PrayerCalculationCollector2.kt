/*
 * Collects the prayer calculation flow into a collector bound to this view model.
 */
package ae.soldavik.settings.setting

suspend fun SyderioSettingsViewModel.collectPrayerCalculation() {
    prayerCalculationRepository.getPrayerCalculationFlow()
        .collect(PrayerCalculationCollector(this))
}
