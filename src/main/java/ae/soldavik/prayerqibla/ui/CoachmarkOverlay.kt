/*
 * Hosts the whole main screen inside a coachmark layer: a Scaffold with the custom bottom bar and
 * the navigation host, dimmed by a half-transparent black overlay while a coachmark is shown. The
 * current SpotLightState from isSpotLightGuide decides which coachmark key is shown or whether the
 * layer is hidden, and on completion it also informs the activity's view model. The activity
 * supplies the nav controller, start destination and view model, so its navHostController must
 * already be assigned when this composes.
 */
package ae.soldavik.prayerqibla.ui

import ae.soldavik.menu.CustomBottomBar
import ae.soldavik.menu.ScreenItem
import ae.soldavik.prayerqibla.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import ae.soldavik.design_system.components.image.AppAsyncImage
import coachmark.CoachMarkKey
import com.pseudoankit.coachmark.UnifyCoachmark
import com.pseudoankit.coachmark.model.OverlayClickEvent
import com.pseudoankit.coachmark.overlay.DimOverlayEffect
import logging.AppLog
import navigation.SetupNavHost
import spotlight.AthkarSpotLight
import spotlight.CreateAccountSpotLight
import spotlight.DashBoardMenuSpotLight
import spotlight.PrayerTimingsSpotLight
import spotlight.RemainingTimeSpotLight
import spotlight.SpotLightCompleted
import spotlight.SpotLightHidden
import spotlight.SpotLightState

@Composable
fun CoachmarkOverlay(
    isSpotLightGuide: State<SpotLightState>,
    activity: MainActivity,
    currentRoute: String?,
    bottomBarDestination: Boolean,
    bottomMenuItemList: List<ScreenItem>,
) {
    // Overlay taps return OverlayClickEvent.None, so tapping the dimmed area does not itself move
    // or close the coachmark.
    UnifyCoachmark(
        overlayEffect =
            DimOverlayEffect(
                color = Color.Black.copy(alpha = 0.5f),
            ),
        onOverlayClicked = {
            OverlayClickEvent.None
        },
    ) {
        Scaffold(
            bottomBar = {
                CustomBottomBar(
                    currentRoute = currentRoute,
                    isNavigating = bottomBarDestination,
                    screens = bottomMenuItemList,
                    navHostController = activity.navHostController,
                ) {
                    // Each bottom bar callback value goes straight to the view model's spotlight
                    // click handler rather than being handled here.
                    activity.mainViewModel.updateSpotLightClickStatus(it)
                }
            },
            content = { paddingValues ->
                LaunchedEffect(paddingValues) {
                    // The effect is keyed on paddingValues, so this logs only when the Scaffold's
                    // insets change, not on every recomposition.
                    AppLog.d("paddingValues $paddingValues")
                }
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart,
                    content = {
                        if (bottomBarDestination) {
                            // Box draws later children on top, so the cropped background goes
                            // first and the NavHost paints over it; it appears only on bottom-bar
                            // destinations.
                            AppAsyncImage(
                                model = R.drawable.bg,
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop,
                            )
                        }
                        SetupNavHost(
                            navController = activity.navHostController,
                            startDestination = activity.startDestination,
                        )
                    },
                )
            },
        )

        // Moves the coachmark to the step that matches the current spotlight state
        LaunchedEffect(isSpotLightGuide.value) {
            // The effect restarts and cancels its previous run whenever the state value changes;
            // for example, moving from RemainingTimeSpotLight to PrayerTimingsSpotLight swaps the
            // shown key from RemainingTime to PrayerTimings.
            when (isSpotLightGuide.value) {
                is SpotLightHidden -> {
                    hide()
                }

                is AthkarSpotLight -> {
                    show(CoachMarkKey.Syderio)
                }

                is RemainingTimeSpotLight -> {
                    show(CoachMarkKey.RemainingTime)
                }

                is PrayerTimingsSpotLight -> {
                    show(CoachMarkKey.PrayerTimings)
                }

                is DashBoardMenuSpotLight -> {
                    show(CoachMarkKey.DashBoardMenu)
                }

                is CreateAccountSpotLight -> {
                    show(CoachMarkKey.CreateAccount)
                }

                // Matched by equality rather than by type; the guide is marked finished in the
                // view model before the overlay is hidden.
                SpotLightCompleted -> {
                    activity.mainViewModel.setSpotLighgtGuideCompleted()
                    hide()
                }
            }
            AppLog.d("isSpotLightGuide ${isSpotLightGuide.value}")
        }
    }
}
