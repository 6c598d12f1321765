package ae.soldavik.navigation.modules

import F4.l_2
import F4.H_2
import ae.soldavik.settings.manual_correction.ManualCorrectionScreenRoot
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ManualCorrectionRoute(private val navHostController: H_2) {
    @Composable
    operator fun invoke(backStackEntry: l_2) {
        // remember keeps a single back lambda for each navHostController instead of building one
        // on every recomposition.
        ManualCorrectionScreenRoot(onBackClick = remember(navHostController) {
            { popBack(navHostController) }
        })
    }

    companion object {
        fun popBack(navHostController: H_2) {
            navHostController.o()
        }
    }
}
