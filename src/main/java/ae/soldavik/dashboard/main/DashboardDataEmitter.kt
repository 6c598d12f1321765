/*
 * Collector that publishes each combined dashboard list. On the first list, while the view model's
 * flag is unset, it sets the flag and signals an automatic location fetch.
 */
package ae.soldavik.dashboard.main

import app.dashboard.DashBoardModel

internal class DashboardDataEmitter(private val viewModel: DashboardViewModel) : suspend (ArrayList<DashBoardModel>) -> Unit {
    override suspend operator fun invoke(value: ArrayList<DashBoardModel>) {
        viewModel._dashBoardData.emit(value)
        if (!viewModel.isLocationFetchTriggered) {
            viewModel.isLocationFetchTriggered = true
            viewModel._fetchLocationAutoClicked.emit(true)
        }
    }
}
