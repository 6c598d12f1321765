/*
 * Shows the combined login and create-account entry screen and routes each of its outcomes. Skip
 * and a successful Google login branch the same way on the coming_from argument. Home replaces
 * itself, Module or Menu lead to Menu, and anything else, including a missing argument, leads to
 * Start. Registration and email login open their own routes and pass the same coming_from value
 * on, so the later screen can branch on it too.
 */
package ae.soldavik.navigation.modules

import ae.soldavik.profile.login_registration.LoginRegistrationScreenRoot
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import logging.AppLog
import routes.RegistrationRoute
import routes.LoginRouteBuilder
import routes.StartRoute
import routes.MenuRoute
import routes.AuthRoute
import routes.ModuleRoute
import routes.HomeRoute

/**
 * Login & Create Account registration flow.
 */
class LoginRegistrationComposable(private val navHostController: NavHostController) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Defaults to an empty string when the argument is absent, and an empty value ends in the
        // else branch.
        val comingFromLoginRegistration = backStackEntry.arguments?.getString("coming_from") ?: ""
        AppLog.d("Screen.LoginRegistration.route comingFrom=$comingFromLoginRegistration")
        LoginRegistrationScreenRoot(
            onSkipButtonClicked = {
                // Go back to the screen the user came from
                when (comingFromLoginRegistration) {
                    HomeRoute.route -> {
                        navHostController.navigate(HomeRoute.route) {
                            // Popping Home inclusively before navigating to it leaves a single
                            // Home entry.
                            popUpTo(HomeRoute.route) { inclusive = true }
                        }
                    }

                    ModuleRoute.moduleRoute, MenuRoute.route -> {
                        navHostController.navigate(MenuRoute.route) {
                            // This pops to the plain AuthRoute.route, while the login screen pops
                            // to AuthRoute.createRoute(comingFrom).
                            popUpTo(AuthRoute.route) { inclusive = true }
                        }
                    }

                    else -> {
                        navHostController.navigate(StartRoute.route) {
                            popUpTo(AuthRoute.route) { inclusive = true }
                        }
                    }
                }
            },
            onRegistrationRedirection = {
                navHostController.navigate(RegistrationRoute.createRoute(comingFromLoginRegistration))
            },
            onLoginRedirection = {
                navHostController.navigate(LoginRouteBuilder.createRoute(comingFromLoginRegistration))
            },
            onGoogleLoginSuccess = {
                // Go back to the screen the user came from
                when (comingFromLoginRegistration) {
                    // Same destinations and back-stack pops as the skip handler above, so the two
                    // must be changed together to keep behaviour consistent.
                    HomeRoute.route -> {
                        navHostController.navigate(HomeRoute.route) {
                            popUpTo(HomeRoute.route) { inclusive = true }
                        }
                    }

                    ModuleRoute.moduleRoute, MenuRoute.route -> {
                        navHostController.navigate(MenuRoute.route) {
                            popUpTo(AuthRoute.route) { inclusive = true }
                        }
                    }

                    else -> {
                        navHostController.navigate(StartRoute.route) {
                            popUpTo(AuthRoute.route) { inclusive = true }
                        }
                    }
                }
            }
        )
    }
}
