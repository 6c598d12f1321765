/*
 * Shows the splash screen and, once its work reports a SplashState, sends the app to login,
 * onboarding or the module route, popping the back stack as it goes. The callback is remembered
 * per controller, so recompositions hand SplashScreenRoot the same lambda unless the controller
 * changes.
 */
package ae.soldavik.navigation.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import ae.soldavik.splash.HomeRoute
import ae.soldavik.splash.LoginRoute
import ae.soldavik.splash.onBoarding
import ae.soldavik.splash.SplashScreenRoot
import ae.soldavik.splash.SplashState
import routes.LoginRouteBuilder
import routes.ModuleRoute
import routes.OnBoardingRoute
import timber.log.Timber

@Composable
fun SplashScreenComposable(navHostController: NavHostController) {
    val ititaliseDummyData: (SplashState) -> Unit = remember(navHostController) {
        {
            handleSplashDestination(navHostController, it)
        }
    }
    SplashScreenRoot(
        onSplashWorkDone = ititaliseDummyData
    )
}

/**
 * Login builds its route through LoginRouteBuilder with the onboarding module route as argument;
 * onboarding is matched by type because it carries a step, while login and home are matched by
 * equality with their single instances.
 */
private fun handleSplashDestination(navController: NavHostController, destination: SplashState) {
    Timber.d("destination =$destination")
    when (destination) {
        LoginRoute.INSTANCE -> {
            navController.navigate(LoginRouteBuilder.createRoute(OnBoardingRoute.moduleRoute)) {
                navController.popBackStack()
            }
        }

        is onBoarding -> {
            Timber.d("destination =${destination.step}")
            navController.navigate(OnBoardingRoute.moduleRoute) {
                navController.popBackStack()
            }
        }

        HomeRoute.INSTANCE -> {
            navController.navigate(ModuleRoute.moduleRoute) {
                navController.popBackStack()
            }
        }
    }
}
