/*
 * Chooses what the dashboard destination shows from the fold posture, read from
 * LocalIsNormalPosture. The back-stack entry is ignored.
 */
package ae.soldavik.navigation.modules

import ae.soldavik.design_system.components.layout.FoldableTwoPaneContainer
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.qibladirection.QiblaDirectionScreenRoot
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class AdaptiveDashboardDestination(
    private val navHostController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(it: NavBackStackEntry) {
        // In normal posture only the Qibla direction screen is shown. Otherwise a two-pane layout
        // puts the folding dashboard beside the Qibla screen.
        if (LocalIsNormalPosture.current) {
            QiblaDirectionScreenRoot()
        } else {
            FoldableTwoPaneContainer(
                firstPane = {
                    ResponsiveDashBoardScreen(isForFolding = true, navHostController = navHostController)
                },
                secondPane = {
                    QiblaDirectionScreenRoot()
                }
            )
        }
    }
}
