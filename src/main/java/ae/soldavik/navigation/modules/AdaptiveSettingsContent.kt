package ae.soldavik.navigation.modules

import ae.soldavik.design_system.components.layout.FoldableTwoPaneContainer
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import F4.l_2
import F4.H_2
import androidx.compose.runtime.Composable

/**
 * Adaptive layout entry point for the settings destination:
 *  - Normal posture → [ResponsiveSettingsScreen] full-width.
 *  - Otherwise → [FoldableTwoPaneContainer] with the dashboard and the settings screen.
 */
class AdaptiveSettingsContent(
    private val navHostController: H_2,
) {
    @Composable
    operator fun invoke(backStackEntry: l_2) {
        // Reading .current inside this composable means a posture change recomposes it and
        // switches between the full-width and two-pane layouts.
        val isNormalPosture = LocalIsNormalPosture
        if (isNormalPosture.current) {
            ResponsiveSettingsScreen(navHostController = navHostController)
        } else {
            FoldableTwoPaneContainer(
                secondaryPaneContent = {
                    ResponsiveDashBoardScreen(true, navHostController)
                },
                primaryPaneContent = {
                    ResponsiveSettingsScreen(navHostController = navHostController)
                },
            )
        }
    }
}
