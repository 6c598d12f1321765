/*
 * Suspends while collecting the repository's Syderio preference flow into this view model; a null
 * flow returns at once.
 */
package ae.soldavik.onboarding.syderio

internal suspend fun SyderioSettingsViewModel.LoadSyderioPreferences() {
    devicePreferenceRepository
        .getSyderioPreferences()?.collect(SyderioPreferenceCollector(this))
}
