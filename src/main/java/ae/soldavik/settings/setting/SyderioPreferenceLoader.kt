/*
 * Collects device syderio preferences into the view model's morning and evening state. If the flow
 * is null, nothing is collected.
 */
package ae.soldavik.settings.setting

suspend fun SyderioSettingsViewModel.loadSyderioPreferences() {
    devicePreferenceRepository.getSyderioPreferences()
        ?.collect(SyderioPreferenceCollector(this))
}
