package ae.soldavik.navigation.modules

import ae.soldavik.profile.login.LoginScreenRoot
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import logging.AppLog
import screen.FallbackRouteDestination
import screen.HomeRouteDestination
import screen.LoginDestination
import screen.ModuleRouteDestination
import screen.ProfileRouteDestination
import screen.RegistrationRouteDestination

/**
 * Login screen.
 */
class LoginComposable(private val navHostController: NavHostController) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // A missing argument becomes an empty string and falls through to the fallback route.
        val comingFrom = backStackEntry.arguments?.getString("coming_from") ?: ""
        AppLog.d("Screen.Login.route comingFrom=$comingFrom")
        LoginScreenRoot(
            onForgotPasswordClicked = {
                navHostController.navigate(ProfileRouteDestination.route)
            },
            onLoginSuccess = {
                // Go back to the screen the user came from
                when (comingFrom) {
                    RegistrationRouteDestination.route -> {
                        navHostController.navigate(RegistrationRouteDestination.route) {
                            popUpTo(RegistrationRouteDestination.route) { inclusive = true }
                        }
                    }

                    ModuleRouteDestination.moduleRoute, HomeRouteDestination.route -> {
                        navHostController.navigate(HomeRouteDestination.route) {
                            // The pop target is built from the same comingFrom value that opened
                            // this screen, so Back from home does not reopen login.
                            popUpTo(LoginDestination.createRoute(comingFrom)) { inclusive = true }
                        }
                    }

                    else -> {
                        navHostController.navigate(FallbackRouteDestination.route) {
                            popUpTo(LoginDestination.createRoute(comingFrom)) { inclusive = true }
                        }
                    }
                }
            },
            onBack = {
                navHostController.popBackStack()
            }
        )
    }
}
