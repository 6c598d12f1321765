/*
 * Gives the night-prayer reminder screen a back callback that pops the controller's back stack,
 * writing no result for the previous destination.
 */
package ae.soldavik.navigation.modules

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ae.soldavik.settings.reminder.night_prayer.RemindMeSelviDorScreenRoot
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class RemindMeSelviDorRoute(private val navHostController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        RemindMeSelviDorScreenRoot(onBackPressed = remember(navHostController) {
            { popBack(navHostController) }
        })
    }

    companion object {
        fun popBack(navHostController: NavHostController) {
            // If the stack has nothing to pop, popBackStack returns false and the call does
            // nothing more.
            navHostController.popBackStack()
        }
    }
}
