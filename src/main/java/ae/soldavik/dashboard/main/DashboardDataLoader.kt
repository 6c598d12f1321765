/*
 * Launches DashBoardSpotlightCoroutine in the given scope with the view model and the data state,
 * and returns at once without waiting for it.
 */
package ae.soldavik.dashboard.main

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun DashboardDataLoader(
    coroutineScope: CoroutineScope,
    viewModel: DashboardViewModel,
    dashBoardData: State<*>
) {
    coroutineScope.launch {
        // The cast is unchecked, so a State holding some other type is only caught later, when its
        // value is read as a list.
        @Suppress("UNCHECKED_CAST")
        DashBoardSpotlightCoroutine(viewModel, dashBoardData as State<List<app.dashboard.DashBoardModel>?>)
    }
}
