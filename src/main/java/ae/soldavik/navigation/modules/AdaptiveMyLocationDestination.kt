/*
 * Chooses what the my-location destination shows from the fold posture. The dashboard pane is
 * added only when the device is not in normal posture.
 */
package ae.soldavik.navigation.modules

import ae.soldavik.design_system.components.layout.FoldableTwoPaneContainer
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class AdaptiveMyLocationDestination(
    private val navHostController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(it: NavBackStackEntry) {
        // In normal posture the location screen fills the destination. Otherwise it sits in the
        // second pane, with the dashboard drawn for folding in the first.
        if (LocalIsNormalPosture.current) {
            ResponsiveMyLocationScreen(navHostController)
        } else {
            FoldableTwoPaneContainer(
                firstPane = {
                    ResponsiveDashBoardScreen(isForFolding = true, navHostController = navHostController)
                },
                secondPane = {
                    ResponsiveMyLocationScreen(navHostController)
                }
            )
        }
    }
}
