package navigation

import ae.soldavik.navigation.modules.UserNavigationGraph.Companion.userScreenModule
import ae.soldavik.navigation.modules.bottomMenuNavigationModule
import ae.soldavik.navigation.modules.onBoardingScreenModule
import ae.soldavik.navigation.modules.splashScreenModule
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.navigation
import routes.HomeRoute
import routes.ModuleRoute
import routes.OnBoardingRoute
import routes.SplashRoute

/** The graph that opens on the splash screen, MainActivity's default start destination. */
object HomeRoutes {
    const val moduleRoute = "home"
}

/**
 * The app's navigation graph: the splash, onboarding and bottom-menu modules as nested graphs, and
 * the account screens, starting at [startDestination].
 */
@Composable
fun SetupNavHost(navController: NavHostController, startDestination: String) {
    NavHost(navController = navController, startDestination = startDestination) {
        navigation(startDestination = SplashRoute.route, route = HomeRoutes.moduleRoute) {
            splashScreenModule(navController)
        }
        navigation(startDestination = OnBoardingRoute.route, route = OnBoardingRoute.moduleRoute) {
            onBoardingScreenModule(navController)
        }
        navigation(startDestination = HomeRoute.route, route = ModuleRoute.moduleRoute) {
            bottomMenuNavigationModule(navController)
        }
        userScreenModule(navController)
    }
}
