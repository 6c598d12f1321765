/*
 * Connects the onboarding screen to navigation. Finishing onboarding goes to the home route. A
 * terms link opens the terms page in the web view route.
 */
package ae.soldavik.navigation.modules

import ae.soldavik.nativelib.NativeLib
import routes.HomeRoute
import routes.WebViewRoute
import ae.soldavik.onboarding.OnBoardingScreenRoot
import ae.soldavik.profile.login_registration.TermsUrlProvider
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class OnBoardingEntryContent(
    private val navHostController: NavHostController,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {

        OnBoardingScreenRoot(
            next = {
                navHostController.navigate(HomeRoute.route) {
                    // The options lambda runs while navigate builds its options, so the onboarding
                    // entry is popped before HomeRoute is pushed and back no longer returns to
                    // onboarding.
                    navHostController.popBackStack()
                }
            },
            onTermsAndConditionsClicked = {
                    url -> navHostController.navigate(WebViewRoute.createRoute(TermsUrlProvider.getTermsAndConditionsUrl(url, NativeLib.INSTANCE.baseUrl)))
            },
        )
    }
}
