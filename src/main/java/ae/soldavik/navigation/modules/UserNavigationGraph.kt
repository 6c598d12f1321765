/*
 * Registers the account screens on a navigation graph and wires their callbacks to one
 * NavHostController. Data passes between screens only inside route strings: coming_from, email and
 * url arguments. Each reads as an empty string when it is missing. Success paths navigate forward
 * and trim the stack with popUpTo, and back actions just pop.
 */
package ae.soldavik.navigation.modules

import logging.AppLog
import ae.soldavik.nativelib.NativeLib
import routes.AuthRoute
import routes.ForgotPasswordOtpRoute
import routes.ForgotPasswordRoute
import routes.HomeRoute
import routes.LoginRoute
import routes.MenuRoute
import routes.ModuleRoute
import routes.RegistrationRoute
import routes.StartRoute
import routes.WebViewRoute
import ae.soldavik.profile.forgot_password.ForgotScreenRoot
import ae.soldavik.profile.forgot_password_otp.ForgotPasswordOTPScreenRoot
import ae.soldavik.profile.login_registration.TermsUrlProvider
import ae.soldavik.profile.registration.RegistrationScreenRoot
import ae.soldavik.profile.webview.WebViewScreenRoot
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

abstract class UserNavigationGraph {

    companion object{

        /**
         * This extension on NavGraphBuilder is meant to run inside a NavHost builder block. Every
         * callback below navigates with the controller passed in here.
         */
        fun NavGraphBuilder.userScreenModule(
            navHostController: NavHostController,
        ) {
            composable(
                route = AuthRoute.route
            ) {
                // The login destinations construct a destination object from the controller and
                // invoke it at once with the entry.
                LoginRegistrationComposable(navHostController)(it)
            }

            composable(
                route = LoginRoute.route
            ) {
                LoginComposable(navHostController)(it)
            }

            composable(
                route = RegistrationRoute.route
            ) { navBackStackEntry ->
                val comingFrom = navBackStackEntry.arguments?.getString("coming_from").orEmpty()
                // An empty comingFrom matches none of the routes checked below, so it falls
                // through to the start-screen branch.
                AppLog.d("Screen.Registration.route comingFrom=$comingFrom")
                // The terms link is resolved against NativeLib's base URL and opened through the
                // web view route registered further down.
                RegistrationScreenRoot(
                    onRegistrationSuccess = {
                        // Continue to the screen registration was opened from
                        if (comingFrom == HomeRoute.route) {
                            // Popping the existing home entry inclusively replaces it, so a second
                            // home does not stack on top.
                            navHostController.navigate(HomeRoute.route) {
                                popUpTo(HomeRoute.route) { inclusive = true }
                            }
                        } else if (comingFrom == ModuleRoute.moduleRoute || comingFrom == MenuRoute.route) {
                            navHostController.navigate(MenuRoute.route) {
                                // The pop target is rebuilt with AuthRoute.createRoute(comingFrom)
                                // to match the auth entry opened from the menu or module route.
                                popUpTo(AuthRoute.createRoute(comingFrom)) { inclusive = true }
                            }
                        } else {
                            navHostController.navigate(StartRoute.route) {
                                popUpTo(AuthRoute.route) { inclusive = true }
                            }
                        }
                    },
                    onBackPressed = {
                        navHostController.popBackStack()
                    },
                    onTermsAndConditionsClicked = {
                        val url = TermsUrlProvider.getTermsAndConditionsUrl(
                            termsAndConditions = it,
                            baseUrl = NativeLib.INSTANCE.baseUrl,
                        )
                        navHostController.navigate(WebViewRoute.createRoute(url))
                    }
                )
            }

            composable(
                route = ForgotPasswordRoute.route,
            ) {
                // A successful request forwards the email inside the OTP route, where the OTP
                // destination reads it back.
                ForgotScreenRoot(
                    onForgotSuccess = { email ->
                        navHostController.navigate(ForgotPasswordOtpRoute.createRoute(email))
                    },
                    onBackPressed = {
                        navHostController.popBackStack()
                    }
                )
            }

            composable(
                route = ForgotPasswordOtpRoute.route,
            ) { backStackEntry ->
                val email = backStackEntry.arguments?.getString("email").orEmpty()

                ForgotPasswordOTPScreenRoot(
                    email = email,
                    onForgotSuccess = {
                        navHostController.navigate(LoginRoute.route) {
                            // The inclusive popUpTo leaves a single login entry and drops the
                            // recovery screens above it.
                            popUpTo(LoginRoute.route) {
                                inclusive = true
                            }
                        }
                    },
                    onBackPressed = {
                        navHostController.popBackStack()
                    }
                )
            }

            // This is the only destination here that declares an arguments list; the others read
            // their bundles directly.
            composable(
                route = WebViewRoute.route,
                arguments = WebViewRoute.arguments
            ) { backStackEntry ->

                val webViewUrl = backStackEntry.arguments?.getString("url").orEmpty()

                WebViewScreenRoot(
                    url = webViewUrl,
                    onBackPressed = {
                        navHostController.popBackStack()
                    }
                )
            }

        }

    }

}
