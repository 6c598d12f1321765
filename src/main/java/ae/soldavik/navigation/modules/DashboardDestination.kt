/*
 * Renders the dashboard as a standalone single-pane destination, passing isForFolding = false, and
 * ignores the back-stack entry.
 */
package ae.soldavik.navigation.modules

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class DashboardDestination(
    private val navHostController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(it: NavBackStackEntry) {
        ResponsiveDashBoardScreen(isForFolding = false, navHostController = navHostController)
    }
}
