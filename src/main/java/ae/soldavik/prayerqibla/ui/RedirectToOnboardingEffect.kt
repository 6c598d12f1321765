/*
 * Sends the user back to onboarding once a state flag turns true: it shows a toast, waits until
 * the nav host has a destination, then navigates to the onboarding route with the whole back stack
 * cleared.
 */
package ae.soldavik.prayerqibla.ui

import ae.soldavik.prayerqibla.R.string as AppResourceIds
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.first
import routes.OnBoardingRoute
import util.AppToastUtil

@Composable
fun MainActivity.RedirectToOnboardingEffect(shouldRedirectToOnboarding: State<Boolean>) {
    LaunchedEffect(shouldRedirectToOnboarding.value) {
        if (shouldRedirectToOnboarding.value) {
            AppToastUtil.showToastMessage(
                this@RedirectToOnboardingEffect,
                getString(AppResourceIds.account_deleted_complete_onboarding),
                false,
            )
            // The flag can be set before the NavHost has its graph: wait for its first destination.
            navHostController.currentBackStackEntryFlow.first()
            navHostController.navigate(OnBoardingRoute.moduleRoute) {
                // popUpTo(0) with inclusive pops every entry including the start one, so Back
                // cannot return to the removed screens.
                popUpTo(0) {
                    inclusive = true
                }
                launchSingleTop = true
                restoreState = true
            }
        }
    }
}
