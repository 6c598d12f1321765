/*
 * Wires the iqama reminder screen's back press to popping the controller's back stack, through a
 * companion function that can be called without a route instance.
 */
package ae.soldavik.navigation.modules

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ae.soldavik.settings.reminder.adhan_iqama.RemindMeBeforeIqamaScreenRoot
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Entry point for the remind-me-before-iqama destination.
 */
class RemindMeBeforeIqamaRoute(private val navHostController: NavHostController) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // The callback is remembered with the controller as key, so it stays the same object until
        // the controller changes.
        RemindMeBeforeIqamaScreenRoot(
            onBackPressed = remember(navHostController) { { popBack(navHostController) } },
        )
    }

    companion object {
        fun popBack(navHostController: NavHostController) {
            navHostController.popBackStack()
        }
    }
}
