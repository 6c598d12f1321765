/*
 * Connects the dashboard, location list and settings screens to navigation, and registers the
 * bottom-menu graph. The three composables turn each screen callback into a navHostController
 * call. Settings can also switch the app language and restart MainActivity in a fresh task.
 * bottomMenuNavigationModule binds each route to a destination class that gets the same controller
 * and the back stack entry, so callbacks in one screen lead to destinations registered here.
 */
package ae.soldavik.navigation.modules

import ae.soldavik.dashboard.main.DashBoardScreenRoot
import ae.soldavik.menu.DashboardMenuItem
import ae.soldavik.mylocation.list.MyLocationScreenRoot
import routes.AboutRoute
import routes.AccountRoute
import routes.AdaptiveDashboardRoute
import routes.DashboardRoute
import routes.HomeRoute
import routes.LanguageRoute
import routes.LocationRoute
import routes.ModuleRoute
import routes.SettingsHomeRoute
import routes.SettingsRootRoute
import routes.SettingsRoute
import routes.SubRoute
import ae.soldavik.prayerqibla.ui.MainActivity
import ae.soldavik.settings.setting.SettingsScreenRoot
import android.app.LocaleManager
import android.content.Intent
import android.os.Build
import android.os.LocaleList
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import logging.AppLog

@Composable
fun ResponsiveDashBoardScreen(
    isForFolding: Boolean,
    navHostController: NavHostController,
) {

    // A tap on the new-location container opens DashboardRoute, which the graph below renders with
    // NewLocationFoundDestination.
    DashBoardScreenRoot(
        onNewLocationFoundContainerClicked = { navHostController.navigate(DashboardRoute.route) }
    )
}

@Composable
fun ResponsiveMyLocationScreen(
    navHostController: NavHostController,
) {
    val lat = remember {
        // The map's pick, which LocateOnMapRoute leaves in this entry's saved state. A missing back
        // stack entry or value falls back to 0.0; remember reads it once per composition.
        navHostController.currentBackStackEntry?.savedStateHandle?.get<Double>("lat") ?: 0.0
    }
    val lng = remember {
        // Read the same way as lat, under the "lng" key.
        navHostController.currentBackStackEntry?.savedStateHandle?.get<Double>("lng") ?: 0.0
    }

    AppLog.logger.d("composable lat=$lat, lng=$lng")

    // The coordinates are passed on as read, so the screen gets 0.0, 0.0 when nothing was left in
    // saved state.
    MyLocationScreenRoot(
        onSelectLocateOnMap = { navHostController.navigate(LocationRoute.route) },
        latitude = lat,
        longitude = lng
    )

}

@Composable
fun ResponsiveSettingsScreen(
    navHostController: NavHostController,
) {
    // The cast throws ClassCastException if the composition's context is not a ComponentActivity.
    val context = LocalContext.current as ComponentActivity
    SettingsScreenRoot(
        onSubRootNavigation = {
            navHostController.navigate(SubRoute.createRoute(SettingsRootRoute.route))
        },
        onSubNavigation = {
           navHostController.navigate(SettingsHomeRoute.route) {
               // Popping to the menu item route saves its state, and restoreState brings back any
               // state saved earlier for SettingsHomeRoute. launchSingleTop avoids a second copy
               // when it is already on top.
               popUpTo(DashboardMenuItem.INSTANCE.route) { saveState = true }
               launchSingleTop = true
               restoreState = true
            }
        },
        onLanguageNavigation = { languageCode ->
            // From API 33 the system keeps the app's language: AppPreferences.languageCode reads it back from there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // If the service lookup returns null, no locale is set, but the restart below
                // still runs, as it does below API 33.
                context.getSystemService(LocaleManager::class.java)?.applicationLocales = LocaleList.forLanguageTags(languageCode)
            }
            val intent = Intent(context, MainActivity::class.java).apply {
                // 🔑 CRITICAL FLAGS FOR CLEAR HISTORY
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // The clear-task flags drop the current task's activities, so the new MainActivity
                // starts alone and receives start_destination set to bottom_menu.
                putExtra("start_destination", "bottom_menu")
            }
            context.startActivity(intent)
        },
        onAccountNavigation = {
            navHostController.navigate(AccountRoute.route)
        },
        onBackNavigation = {
            navHostController.navigate(AboutRoute.route)
        },
        onLanguageCodeNavigation = {
            navHostController.navigate(LanguageRoute.route)
        },
        onDirectSettingsNavigation = { pos ->
            navHostController.navigate(SettingsRoute.route)
        },
        onModuleNavigation = {
            navHostController.navigate(ModuleRoute.moduleRoute) {
                // popUpTo(0) with inclusive clears the whole back stack, so the module route
                // becomes the only entry.
                popUpTo(0) {
                    inclusive = true
                }
                launchSingleTop = true
                restoreState = true
            }
        }
    )
}

/**
 * Each block builds a new destination object on composition and passes it the controller and the
 * entry.
 */
fun NavGraphBuilder.bottomMenuNavigationModule(
    navHostController: NavHostController,
) {
    composable(HomeRoute.route) {
        DashboardDestination(navHostController).invoke(it)
    }

    composable(AdaptiveDashboardRoute.route) {
        AdaptiveDashboardDestination(navHostController).invoke(it)
    }

    // SettingsHomeRoute, which settings' sub navigation opens, renders the adaptive my-location
    // destination.
    composable(SettingsHomeRoute.route) {
        AdaptiveMyLocationDestination(navHostController).invoke(it)
    }

    composable(SettingsRootRoute.route) {
        AdaptiveSettingsContent(navHostController).invoke(it)
    }

    composable(LocationRoute.route) {
        LocateOnMapRoute(navHostController).invoke(it)
    }

    // The account, back, language code and direct settings callbacks of the settings screen land
    // on these four routes. Each renders the destination named in its block.
    composable(AccountRoute.route) {
        ManualCorrectionRoute(navHostController).invoke(it)
    }

    composable(AboutRoute.route) {
        RemindMeBeforeIqamaRoute(navHostController).invoke(it)
    }

    composable(LanguageRoute.route) {
        RemindMeBeforeAdhanRoute(navHostController).invoke(it)
    }

    composable(SettingsRoute.route) {
        RemindMeSelviDorRoute(navHostController).invoke(it)
    }

    // DashboardRoute is the target of the dashboard's new-location tap.
    composable(DashboardRoute.route) {
        NewLocationFoundDestination(navHostController).invoke(it)
    }

}
