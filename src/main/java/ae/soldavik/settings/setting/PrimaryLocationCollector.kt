/*
 * Feeds each primary-location value to LocationStateCollector, and returns at once without
 * collecting when the repository gives no flow.
 */
package ae.soldavik.settings.setting

import kotlinx.coroutines.CoroutineScope

class PrimaryLocationCollector(
    private val viewModel: SyderioSettingsViewModel,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ) {
        viewModel.devicePreferenceRepository.getPrimaryLocationFlow()?.collect(
            LocationStateCollector(viewModel),
        )
    }
}
