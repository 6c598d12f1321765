/*
 * Wraps the view model's SelviDor alarm sync in an invokable suspend object that takes a coroutine
 * scope like its siblings.
 */
package ae.soldavik.settings.setting

import kotlinx.coroutines.CoroutineScope

class SyncSelviDorAlarmCoroutine(
    private val viewModel: SyderioSettingsViewModel,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ) {
        // Suspends until selviDorDbManager finishes syncSelviDorAlarm.
        viewModel.selviDorDbManager.syncSelviDorAlarm()
    }
}
