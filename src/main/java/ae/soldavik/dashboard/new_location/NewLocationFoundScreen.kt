/*
 * Shows the screen that offers a newly detected location. The root reads the live location and the
 * Arabic flag from the dashboard view model, hosts the content in a Scaffold and records a screen
 * view. The adaptive composable chooses its layout from the fold posture. The callbacks pass down
 * unchanged to NewLocationAnimatedContent.
 */
package ae.soldavik.dashboard.new_location

import ae.soldavik.dashboard.main.DashboardViewModel
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.screenview.TrackScreenViewEvent
import logging.AppLog

@Composable
internal fun AdaptiveNewLocationFoundScreen(
    isArabic: Boolean,
    locationModel: LocationModel,
    onCancelled: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Read from a composition local, so a posture change recomposes this function and gives
    // AnimatedContent a new target.
    val isNormalPosture: Boolean = LocalIsNormalPosture.current
    // Runs on every recomposition, not just once per screen.
    AppLog.d("LocationModel - $locationModel \nisNormalPosture =$isNormalPosture")

    // Switching posture animates between the two layouts (NewLocationAnimatedContent: the
    // normal one, or the same screen in FoldableCentreUIContainer).
    AnimatedContent(
        targetState = isNormalPosture,
    ) { normalPosture ->
        NewLocationAnimatedContent(
            isArabic = isArabic,
            locationModel = locationModel,
            onCancelled = onCancelled,
            onConfirm = onConfirm,
        )(this, normalPosture)
    }
}

/**
 * The default view model is taken from the activity's ViewModelStore, so it needs the hosting
 * context to be a ComponentActivity and is shared with other activity-scoped callers.
 */
@Composable
fun NewLocationFoundScreenRoot(
    dashBoardViewModel: DashboardViewModel = hiltViewModel(LocalContext.current as ComponentActivity),
    onCancelled: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Stays null until the view model publishes a location; the content shows a loader for that
    // case.
    val locationModel: State<LocationModel?> = dashBoardViewModel.liveLocation.collectAsState()
    // isArabic is a plain property, so remember is keyed on its current value and rebuilds the
    // derived State when that value differs at recomposition.
    val isArabic =
        remember(dashBoardViewModel.isArabic) { derivedStateOf { dashBoardViewModel.isArabic } }

    Scaffold { paddingValues ->
        NewLocationFoundScreenContent(
            paddingValues = paddingValues,
            locationModel = locationModel,
            dashBoardViewModel = dashBoardViewModel,
            onCancelled = onCancelled,
            onConfirm = onConfirm,
            isArabic = isArabic,
        )
    }

    // Called on each composition of the root.
    TrackScreenViewEvent("New Location Detected Screen")
}
