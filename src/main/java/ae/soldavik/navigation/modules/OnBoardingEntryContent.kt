package ae.soldavik.navigation.modules

import ae.soldavik.nativelib.NativeLib
import routes.HomeRoute
import routes.TermsRoute
import ae.soldavik.onboarding.OnBoardingScreenRoot
import ae.soldavik.profile.login_registration.LegalDocumentType
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class OnBoardingEntryContent(
    private val navHostController: NavHostController,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {

        OnBoardingScreenRoot(
            onNavigate = {
                navHostController.navigate(HomeRoute.route) {
                    // This runs while the options are built, before navigate, so onboarding is
                    // popped first and Back from home cannot return to it.
                    navHostController.popBackStack()
                }
            },
            onNavigateToWebView = {
                    url -> navHostController.navigate(TermsRoute.createRoute(LegalDocumentType.getTermsAndConditionsUrl(url, NativeLib.baseUrl)))
            },
        )
    }
}
