/*
 * Route strings for the navigation graph, each kept as a constant in its own object. Routes with
 * arguments pair a pattern such as "{coming_from}", "{email}" or "{url}", used when the route is
 * registered, with a createRoute function that fills the pattern in for navigation. Several
 * objects reuse another object's string, so one destination can be named in two ways.
 */
package routes

import android.net.Uri
import androidx.navigation.NavType
import androidx.navigation.navArgument

// The navigation routes. The graph builders in ae/soldavik/navigation/modules register them; the
// bottom bar's items name the four tab routes by their strings ("main", "location",
// "contact_with_us", "menu").

object SplashRoute {
    const val route = "splash"
}

object OnBoardingRoute {
    const val route = "onboarding_screen"
    const val moduleRoute = "onboarding"
}

/** The graph of the four bottom-bar tabs; MainActivity's "start_destination" extra "bottom_menu" names it. */
object ModuleRoute {
    const val moduleRoute = "bottom_menu"
}

object HomeRoute {
    const val route = "main"
}

object SettingsHomeRoute {
    const val route = "location"
}

object AdaptiveDashboardRoute {
    const val route = "contact_with_us"
}

object SettingsRootRoute {
    const val route = "menu"
}

object LocationRoute {
    const val route = "locate_on_map"
}

object AccountRoute {
    const val route = "manual_correction"
}

object AboutRoute {
    const val route = "remind_before_iqama"
}

object LanguageRoute {
    const val route = "remind_before_adhan"
}

object SettingsRoute {
    const val route = "night_prayer_reminder"
}

object DashboardRoute {
    const val route = "new_location_found"
}

object MyLocationsRoute {
    const val route = SettingsHomeRoute.route
}

object QiblaDirectionRoute {
    const val route = AdaptiveDashboardRoute.route
}

object MenuRoute {
    const val route = SettingsRootRoute.route
}

object StartRoute {
    const val route = HomeRoute.route
}

/**
 * This builds an auth route rather than one of its own. Navigating with it opens the auth
 * destination with the given coming_from value.
 */
object SubRoute {
    fun createRoute(route: String) = AuthRoute.createRoute(route)
}

object AuthRoute {
    const val route = "auth?coming_from={coming_from}"
    fun createRoute(comingFrom: String) = "auth?coming_from=$comingFrom"
}

object LoginRoute {
    const val route = "login?coming_from={coming_from}"
}

/**
 * The builder for LoginRoute's pattern lives in a separate object. Both must keep the same
 * "login?coming_from=" prefix for navigation to match the registered route.
 */
object LoginRouteBuilder {
    fun createRoute(comingFrom: String) = "login?coming_from=$comingFrom"
}

object RegistrationRoute {
    const val route = "registration?coming_from={coming_from}"
    fun createRoute(comingFrom: String) = "registration?coming_from=$comingFrom"
}

object ForgotPasswordRoute {
    const val route = "forgot_password"
}

object ForgotPasswordOtpRoute {
    /**
     * The e-mail is inserted as given, unlike WebViewRoute's url, which is encoded first.
     */
    const val route = "forgot_password_otp/{email}"
    fun createRoute(email: String) = "forgot_password_otp/$email"
}

object WebViewRoute {
    const val route = "web_view?url={url}"
    /**
     * url is declared as a string argument that defaults to "". A plain "web_view" still matches,
     * and the screen then receives an empty string.
     */
    val arguments = listOf(navArgument("url") { type = NavType.StringType; defaultValue = "" })
    /**
     * Uri.encode escapes "/", "?", "=" and "&" so the whole URL stays one query value. For
     * example, "a/b?c=1" becomes "a%2Fb%3Fc%3D1".
     */
    fun createRoute(url: String) = "web_view?url=${Uri.encode(url)}"
}
