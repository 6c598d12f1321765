/*
 * Passes a Syderio request from the dashboard on to viewModel.callAPI with the given scope, type
 * and count.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import syderio.SyderioType
import kotlinx.coroutines.CoroutineScope

suspend fun callSyderioApi(
    viewModel: DashboardViewModel,
    scope: CoroutineScope,
    syderioType: SyderioType,
    count: Int,
    syderioPreference: SyderioPreference?
) {
    // The preference must be non-null, or !! throws NullPointerException.
    viewModel.callAPI(scope, syderioType, count, syderioPreference!!)
}
