/*
 * Shows the new-location prompt. Cancel and confirm both pop this entry off the back stack,
 * returning to the screen that opened it.
 */
package ae.soldavik.navigation.modules

import ae.soldavik.dashboard.new_location.NewLocationFoundScreenRoot
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class NewLocationFoundDestination(
    private val navHostController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(it: NavBackStackEntry) {
        NewLocationFoundScreenRoot(
            onCancelled = {
                navHostController.popBackStack()
            },
            onConfirm = {
                navHostController.popBackStack()
            }
        )
    }
}
