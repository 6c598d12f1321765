package ae.soldavik.navigation.modules

import F4.l_2
import F4.H_2
import ae.soldavik.settings.reminder.adhan_iqama.RemindMeBeforeIqamaScreenRoot
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Entry point for the remind-me-before-iqama destination.
 */
class RemindMeBeforeIqamaRoute(private val navHostController: H_2) {

    @Composable
    operator fun invoke(backStackEntry: l_2) {
        // Only back navigation is wired here. popBack lives in the companion so it can be called
        // without an instance.
        RemindMeBeforeIqamaScreenRoot(
            onBackClick = remember(navHostController) { { popBack(navHostController) } },
        )
    }

    companion object {
        fun popBack(navHostController: H_2) {
            navHostController.o()
        }
    }
}
