/*
 * Draws the main dashboard UI for a MainActivity. It creates a nav controller and hands it to the
 * activity, reads the view model's location, spotlight and onboarding-redirect flows, and lays out
 * the coachmark overlay. The current back stack route decides whether the screen counts as a
 * bottom-bar destination and which screen-view analytics event is sent. While a coachmark is
 * showing, the back button resets the spotlight state instead of navigating.
 */
package ae.soldavik.prayerqibla.ui

import ae.soldavik.analytics.AnalyticsParam
import ae.soldavik.menu.DashboardMenuItem
import ae.soldavik.menu.MyLocationsMenuItem
import ae.soldavik.menu.QiblaDirectionMenuItem
import ae.soldavik.menu.ScreenItem
import ae.soldavik.menu.SettingsMenuItem
import androidx.activity.compose.BackHandler
import app.screenview.TrackScreenViewEvent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import routes.MyLocationsRoute
import routes.QiblaDirectionRoute
import spotlight.SpotLightCompleted
import spotlight.SpotLightHidden
import timber.log.Timber

class DashboardScreenContent(private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke() {
        val navController = rememberNavController()
        // The activity keeps this controller so code outside this composable can navigate; it is
        // reassigned on every recomposition, but rememberNavController hands back the same
        // instance each time.
        mainActivity.navHostController = navController

        // These routes decide whether the current screen is a bottom-bar destination, so a new tab
        // needs an entry here before its route counts.
        val items = arrayListOf<ScreenItem>(
            DashboardMenuItem.INSTANCE,
            MyLocationsMenuItem.INSTANCE,
            QiblaDirectionMenuItem.INSTANCE,
            SettingsMenuItem.INSTANCE,
        )

        val primaryLocation by mainActivity.mainViewModel.primaryLocationState.collectAsStateWithLifecycle()

        val navBackStackEntry by navController.currentBackStackEntryAsState()
        // This is null before the nav graph has a destination; no menu item matches then, and no
        // analytics event fires.
        val currentRoute = navBackStackEntry?.destination?.route

        Timber.d("currentRoute =$currentRoute")

        // True only when the current route string equals one of the four menu item routes exactly.
        val isRouteWithBottomNav =
            items.any { it.route == currentRoute }

        val spotlightState by mainActivity.mainViewModel.spotlightClickState.collectAsStateWithLifecycle()

        // This is passed on as a State rather than its value, so the effect reads the latest value
        // itself.
        val shouldRedirectToOnboarding = mainActivity.mainViewModel.shouldRedirectToOnboarding.collectAsStateWithLifecycle()

        mainActivity.RedirectToOnboardingEffect(shouldRedirectToOnboarding)

        Surface {
            // rememberUpdatedState wraps the spotlight value in a stable State object, so the
            // overlay reads each new value without being handed a new object.
            CoachmarkOverlay(
                bottomMenuItemList = items,
                isSpotLightGuide = rememberUpdatedState(spotlightState),
                activity = mainActivity,
                currentRoute = currentRoute,
                bottomBarDestination = isRouteWithBottomNav,
            )
        }

        val onClearSpotlight = { mainActivity.clearSpotlight() }

        // A coachmark counts as visible in every spotlight state except hidden and completed.
        val isCoachmarkVisible = spotlightState != SpotLightHidden &&
                spotlightState != SpotLightCompleted

        // Enabled only while a coachmark is visible. Back then clears the spotlight instead of
        // popping the nav stack or closing the activity.
        BackHandler(
            isCoachmarkVisible,
            onClearSpotlight,
        )

        // Each tracked route sends one screen name, with a location parameter of the form "city,
        // country". For example, city Dubai and country UAE give "Dubai, UAE", while a null
        // location or a null city gives "-". Any other route, including null, sends nothing.
        when (currentRoute) {
            DashboardMenuItem.INSTANCE.route -> {
                TrackScreenViewEvent(
                    screenName = "DashBoard Screen",
                    params = listOf(
                        AnalyticsParam(
                            name = "location",
                            value = primaryLocation?.city?.plus(", ")?.plus(primaryLocation?.country) ?: "-",
                        ),
                    ),
                )
            }

            MyLocationsRoute.route -> {
                TrackScreenViewEvent(
                    screenName = "My Location Listing Screen",
                    params = listOf(
                        AnalyticsParam(
                            name = "location",
                            value = primaryLocation?.city?.plus(", ")?.plus(primaryLocation?.country) ?: "-",
                        ),
                    ),
                )
            }

            QiblaDirectionRoute.route -> {
                TrackScreenViewEvent(
                    screenName = "Qibla Direction Screen",
                    params = listOf(
                        AnalyticsParam(
                            name = "location",
                            value = primaryLocation?.city?.plus(", ")?.plus(primaryLocation?.country) ?: "-",
                        ),
                    ),
                )
            }

            SettingsMenuItem.INSTANCE.route -> {
                TrackScreenViewEvent(
                    screenName = "Setting Screen",
                    params = listOf(
                        AnalyticsParam(
                            name = "location",
                            value = primaryLocation?.city?.plus(", ")?.plus(primaryLocation?.country) ?: "-",
                        ),
                    ),
                )
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Once spotlightClickState reports SpotLightHidden, isCoachmarkVisible turns false and the
         * back handler above is disabled on the next recomposition.
         */
        private fun MainActivity.clearSpotlight() {
            mainViewModel.updateSpotLightClickStatus(SpotLightHidden)
        }
    }
}
