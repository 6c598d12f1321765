/*
 * Picks a layout for the settings destination from the posture held in a composition local, and
 * drives every screen it shows with the one NavHostController it was built with.
 */
package ae.soldavik.navigation.modules

import ae.soldavik.design_system.components.layout.FoldableTwoPaneContainer
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composable

/**
 * Adaptive layout entry point for the settings destination:
 *  - Normal posture → [ResponsiveSettingsScreen] full-width.
 *  - Otherwise → [FoldableTwoPaneContainer] with the dashboard and the settings screen.
 */
class AdaptiveSettingsContent(
    private val navHostController: NavHostController,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val isNormalPosture = LocalIsNormalPosture
        // Reading current inside the composable subscribes it to the local, so a posture change
        // recomposes it and switches the layout.
        if (isNormalPosture.current) {
            ResponsiveSettingsScreen(navHostController = navHostController)
        } else {
            // Both panes get the same controller, so navigation from either pane acts on one back
            // stack; the dashboard also receives a literal true as its first argument.
            FoldableTwoPaneContainer(
                firstPane = {
                    ResponsiveDashBoardScreen(true, navHostController)
                },
                secondPane = {
                    ResponsiveSettingsScreen(navHostController = navHostController)
                },
            )
        }
    }
}
