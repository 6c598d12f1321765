/*
 * Shows the login screen for a navigation destination and decides where to go once login succeeds,
 * based on the back-stack entry's coming_from argument. Forgot-password opens its own route, and
 * back just pops the stack. After success the user lands on Home, Menu or Start.
 */
package ae.soldavik.navigation.modules

import ae.soldavik.profile.login.LoginScreenRoot
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import logging.AppLog
import routes.StartRoute
import routes.MenuRoute
import routes.AuthRoute
import routes.ModuleRoute
import routes.ForgotPasswordRoute
import routes.HomeRoute

/**
 * Login screen.
 */
class LoginComposable(private val navHostController: NavHostController) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // A missing argument becomes an empty string, which matches no route below and so falls to
        // the Start branch.
        val comingFrom = backStackEntry.arguments?.getString("coming_from") ?: ""
        AppLog.d("Screen.Login.route comingFrom=$comingFrom")
        LoginScreenRoot(
            onForgotScreenRedirection = {
                navHostController.navigate(ForgotPasswordRoute.route)
            },
            onLoginSuccess = {
                // Go back to the screen the user came from
                when (comingFrom) {
                    HomeRoute.route -> {
                        navHostController.navigate(HomeRoute.route) {
                            // Popping Home inclusively before navigating to it leaves one Home
                            // entry rather than stacking a second.
                            popUpTo(HomeRoute.route) { inclusive = true }
                        }
                    }

                    ModuleRoute.moduleRoute, MenuRoute.route -> {
                        navHostController.navigate(MenuRoute.route) {
                            popUpTo(AuthRoute.createRoute(comingFrom)) { inclusive = true }
                        }
                    }

                    else -> {
                        navHostController.navigate(StartRoute.route) {
                            popUpTo(AuthRoute.createRoute(comingFrom)) { inclusive = true }
                        }
                    }
                }
            },
            onBackPressed = {
                navHostController.popBackStack()
            }
        )
    }
}
