/*
 * Registers the onboarding route in a navigation graph, rendering a new OnBoardingEntryContent
 * that holds the shared controller each time the destination composes.
 */
package ae.soldavik.navigation.modules

import routes.OnBoardingRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

fun NavGraphBuilder.onBoardingScreenModule(
    navHostController: NavHostController
) {
    composable(OnBoardingRoute.route,
    ) { backStackEntry ->
        OnBoardingEntryContent(navHostController).invoke(backStackEntry)
    }
}
