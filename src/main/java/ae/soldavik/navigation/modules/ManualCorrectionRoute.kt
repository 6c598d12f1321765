/*
 * Binds the manual-correction screen to navigation: its back action pops the controller's back
 * stack and passes no result to the previous destination.
 */
package ae.soldavik.navigation.modules

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ae.soldavik.settings.manual_correction.ManualCorrectionScreenRoot
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ManualCorrectionRoute(private val navHostController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Keyed on the controller, the lambda is kept across recompositions and rebuilt only when
        // the controller instance changes.
        ManualCorrectionScreenRoot(onBackPressed = remember(navHostController) {
            { popBack(navHostController) }
        })
    }

    companion object {
        fun popBack(navHostController: NavHostController) {
            navHostController.popBackStack()
        }
    }
}
