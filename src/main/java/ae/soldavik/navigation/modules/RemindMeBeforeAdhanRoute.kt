package ae.soldavik.navigation.modules

import F4.l_2
import F4.H_2
import ae.soldavik.settings.reminder.adhan_iqama.RemindMeBeforeAdhanScreenRoot
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class RemindMeBeforeAdhanRoute(private val navHostController: H_2) {
    @Composable
    operator fun invoke(backStackEntry: l_2) {
        RemindMeBeforeAdhanScreenRoot(onBackClick = remember(navHostController) {
            { popBack(navHostController) }
        })
    }

    companion object {
        /**
         * popBack only calls o(). It writes no result, unlike LocateOnMapRoute, which sets
         * coordinates first.
         */
        fun popBack(navHostController: H_2) {
            navHostController.o()
        }
    }
}
