/*
 * Waits 150 milliseconds, then runs the user login action, and only after that asks the widget
 * updater to refresh.
 */
package ae.soldavik.settings.setting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoginAndWidgetRefreshCoroutine(
    private val viewModel: SyderioSettingsViewModel,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ) {
        delay(150L)
        viewModel.iUserAction.get().login()
        viewModel.iWidgetUpdate.get().notifyWidgetUpdate()
    }
}
