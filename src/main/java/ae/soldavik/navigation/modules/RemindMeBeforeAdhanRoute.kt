/*
 * Connects the remind-me-before-adhan screen to navigation by handing it a back callback that
 * leaves the destination through the companion's popBack.
 */
package ae.soldavik.navigation.modules

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ae.soldavik.settings.reminder.adhan_iqama.RemindMeBeforeAdhanScreenRoot
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class RemindMeBeforeAdhanRoute(private val navHostController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // This screen names the parameter onBackClick; the lambda is remembered per controller, so
        // recomposition passes the same instance.
        RemindMeBeforeAdhanScreenRoot(onBackClick = remember(navHostController) {
            { popBack(navHostController) }
        })
    }

    companion object {
        /**
         * popBack only calls popBackStack(). It writes no result, unlike LocateOnMapRoute, which sets
         * coordinates first.
         */
        fun popBack(navHostController: NavHostController) {
            navHostController.popBackStack()
        }
    }
}
