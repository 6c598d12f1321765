/*
 * Adds the splash route to a navigation graph, rendering the splash composable with the controller
 * it navigates onward with.
 */
package ae.soldavik.navigation.modules

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import routes.SplashRoute

fun NavGraphBuilder.splashScreenModule(navHostController: NavHostController) {
    composable(SplashRoute.route){
        SplashScreenComposable(navHostController = navHostController)
    }
}
