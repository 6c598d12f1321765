package ae.soldavik.navigation.modules

import F4.l_2
import F4.H_2
import ae.soldavik.settings.reminder.night_prayer.RemindMeSelviDorScreenRoot
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class RemindMeSelviDorRoute(private val navHostController: H_2) {
    @Composable
    operator fun invoke(backStackEntry: l_2) {
        // The back lambda is remembered per navHostController, so swapping the controller rebinds
        // it.
        RemindMeSelviDorScreenRoot(onBackClick = remember(navHostController) {
            { popBack(navHostController) }
        })
    }

    companion object {
        fun popBack(navHostController: H_2) {
            navHostController.o()
        }
    }
}
