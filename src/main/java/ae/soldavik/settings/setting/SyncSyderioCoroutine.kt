package ae.soldavik.settings.setting

import syderio.SyderioType
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import kotlinx.coroutines.CoroutineScope

class SyncSyderioCoroutine(
    private val viewModel: SyderioSettingsViewModel,
    private val syderioType: SyderioType,
    private val count: Int,
    private val syderioPreference: SyderioPreference,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ) {
        // Forwards type, count and preference unchanged to syncSyderio, so count is not checked
        // here.
        viewModel.syncSyderio(
            syderioType = syderioType,
            count = count,
            preference = syderioPreference,
        )
    }
}
