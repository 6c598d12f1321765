package ae.soldavik.navigation.modules

import ae.soldavik.profile.login_registration.LoginRegistrationScreenRoot
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import logging.AppLog
import screen.CreateAccountDestination
import screen.CreateDestination
import screen.FallbackRouteDestination
import screen.HomeRouteDestination
import screen.LoginDestination
import screen.ModuleRouteDestination
import screen.RegistrationRouteDestination

/**
 * Login & Create Account registration flow.
 */
class LoginRegistrationComposable(private val navHostController: NavHostController) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // A missing "coming_from" argument becomes an empty string, which matches no case below
        // and so leads to the fallback route.
        val comingFromLoginRegistration = backStackEntry.arguments?.getString("coming_from") ?: ""
        AppLog.d("Screen.LoginRegistration.route comingFrom=$comingFromLoginRegistration")
        // The update-app and login-success callbacks route identically; keep both when blocks in
        // step.
        LoginRegistrationScreenRoot(
            onClickToUpdateApp = {
                // Go back to the screen the user came from
                when (comingFromLoginRegistration) {
                    RegistrationRouteDestination.route -> {
                        navHostController.navigate(RegistrationRouteDestination.route) {
                            // Popping the existing registration entry inclusively makes the new
                            // one replace it instead of stacking a duplicate.
                            popUpTo(RegistrationRouteDestination.route) { inclusive = true }
                        }
                    }

                    ModuleRouteDestination.moduleRoute, HomeRouteDestination.route -> {
                        navHostController.navigate(HomeRouteDestination.route) {
                            // Login and everything above it are popped, so Back from home does not
                            // reopen login.
                            popUpTo(LoginDestination.route) { inclusive = true }
                        }
                    }

                    else -> {
                        navHostController.navigate(FallbackRouteDestination.route) {
                            popUpTo(LoginDestination.route) { inclusive = true }
                        }
                    }
                }
            },
            onRegisterClicked = {
                navHostController.navigate(CreateAccountDestination.createRoute(comingFromLoginRegistration))
            },
            onForgotPasswordClicked = {
                navHostController.navigate(CreateDestination.createRoute(comingFromLoginRegistration))
            },
            onLoginSuccess = {
                // Go back to the screen the user came from
                when (comingFromLoginRegistration) {
                    RegistrationRouteDestination.route -> {
                        navHostController.navigate(RegistrationRouteDestination.route) {
                            popUpTo(RegistrationRouteDestination.route) { inclusive = true }
                        }
                    }

                    ModuleRouteDestination.moduleRoute, HomeRouteDestination.route -> {
                        navHostController.navigate(HomeRouteDestination.route) {
                            popUpTo(LoginDestination.route) { inclusive = true }
                        }
                    }

                    else -> {
                        navHostController.navigate(FallbackRouteDestination.route) {
                            popUpTo(LoginDestination.route) { inclusive = true }
                        }
                    }
                }
            }
        )
    }
}
