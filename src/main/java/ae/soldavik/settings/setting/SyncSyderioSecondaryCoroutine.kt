/*
 * Captures a Syderio type, count and preference at construction and forwards them to the view
 * model's syncSyderio on each invoke.
 */
package ae.soldavik.settings.setting

import syderio.SyderioType
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import kotlinx.coroutines.CoroutineScope

class SyncSyderioSecondaryCoroutine(
    private val viewModel: SyderioSettingsViewModel,
    private val syderioType: SyderioType,
    private val count: Int,
    private val syderioPreference: SyderioPreference,
) {
    /**
     * Every call reuses the values fixed at construction, so syncing a different count or
     * preference needs a new instance.
     */
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ) {
        // Same delegation as SyncSyderioCoroutine: syncSyderio gets the three arguments unchanged.
        viewModel.syncSyderio(
            syderioType = syderioType,
            count = count,
            preference = syderioPreference,
        )
    }
}
