/*
 * Drives the location step of onboarding: the root composable collects the view model's screen
 * state, button state and chosen location, and hands a smaller set of plain values to a private
 * composable that only lays out the screen. The primary button moves the button state forward.
 * Reaching the pressed-idle state composes the permission request, whose callbacks write loading,
 * coordinates or error results back to the view model. The manual-picker dialog and the error
 * alert are opened and closed by saved local state.
 */
package ae.soldavik.onboarding.location

import ae.soldavik.design_system.dialog.AppAlertDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.permission.LocationException
import ae.soldavik.design_system.util.permission.LocationPermission
import ae.soldavik.dialog.location.all_location.ShowLocationDialog
import ae.soldavik.ui_model.user.device_preference.LocationModel
import app.screenview.TrackScreenViewEvent
import android.location.Location
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import ae.soldavik.design_system.manager.FontScale
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import ae.soldavik.onboarding.location.LocationAnimatedContent
import timber.log.Timber
import network.isNetworkAvailable

/**
 * Composable function that represents the Location Onboarding screen.
 *
 * @param onPrimaryClick Callback for primary button click (e.g., Next or Enable Location).
 * @param onSecondaryClick Callback for secondary action (opens manual location selection).
 * @param isEnabled Flag passed through to the screen content.
 * @param uiState Current button state.
 * @param location Currently selected location.
 * @param locationName Name or description of the current location.
 */
@Composable
private fun OnBoardingLocationScreen(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    isEnabled: Boolean,
    uiState: LocationUiState,
    location: LocationModel?,
    locationName: String
) {
    // Only the idle state shows the enable-location label; every other state, including errors and
    // loading, reads as the next step.
    val buttonText = when (uiState) {
        LocationStateIdle.INSTANCE ->
            stringResource(ae.soldavik.onboarding.R.string.enable_location_services_button) // Enable location text before the first request

        else ->
            stringResource(R.string.next) // Button label for Next step
    }
    // Passed on as the next-button enabled flag. In idle and fetch-error states it stays enabled
    // with no location, so the user can start or retry; in other states it needs a chosen
    // location.
    val showBigButton = when (uiState) {
        LocationStateIdle.INSTANCE -> true                // Show button on first visit
        LocationStateErrorFetch.INSTANCE -> true          // Show button after failure
        else -> location != null                 // Show after location is selected
    }
    Timber.Forest.d("checkReCompose ${"OnBoardingLocationScreen"}")

    val isNormalPosture = LocalIsNormalPosture.current
    // Keyed on the posture value, so a posture change swaps the whole content with an animation
    // instead of recomposing it in place.
    AnimatedContent(targetState = isNormalPosture) { normalPosture ->
        LocationAnimatedContent(
            targetState = normalPosture,
            nextClicked = onPrimaryClick,
            onLocationClicked = onSecondaryClick,
            isApiLoading = isEnabled,
            buttonState = uiState,
            locationName = locationName,
            isNextButtonEnabled = showBigButton,
            nextButtonText = buttonText
        )
    }

}


/**
 * Root composable for the Location Onboarding screen.
 *
 * @param viewModel ViewModel managing location state and logic.
 * @param next Callback invoked when user proceeds to next screen.
 */
@Composable
fun OnBoardingLocationScreenRoot(
    viewModel: OnBoardingLocationViewModel = hiltViewModel(),
    next: () -> Unit,
) {

    val context = LocalContext.current
    val onBoardingLocationState = viewModel.onBoardingLocationState.collectAsState()
    val buttonClickObserver = viewModel.buttonState.collectAsState()

    val primaryLocation = viewModel.primaryLocation.collectAsState()
    // A value of -1 means no alert. Any other value is a string resource id shown in the alert. It
    // is saveable, so an open alert survives configuration changes.
    val error: MutableIntState = rememberSaveable { mutableIntStateOf(-1) }
    val showErrorAlert = rememberSaveable { mutableStateOf(value = false) }
    // Rebuilt only when the primary location changes. For example, locality Dubai and country UAE
    // give "Dubai,UAE"; a null location gives an empty name.
    val locationName = remember(primaryLocation.value) {
        derivedStateOf {
            primaryLocation.value?.let {
                "${it.locality},${it.country}"

            } ?: ""
        }
    }
    // Held as resource ids rather than resolved text, because the view model is given the id to
    // store.
    val error_message = remember { mutableIntStateOf(R.string.please_check_your_internet_connection) }
    val permission_denied_permanently =
        remember { mutableIntStateOf(R.string.location_permission_denied_permanently) }

    // React to location and button state changes
    LaunchedEffect(onBoardingLocationState.value, buttonClickObserver.value) {
        // The effect restarts, cancelling any earlier run, whenever either collected value
        // changes. The mutable error holder is passed in alongside the states.
        LocationScreenEffect(next, viewModel, onBoardingLocationState, error, buttonClickObserver)
    }

    // Handle Location Permission (primary action)
    if (buttonClickObserver.value == LocationStateIdlePressed.INSTANCE) {
        // Composed only while the button state is pressed-idle, so the request starts from the
        // first tap on the primary button. The callbacks are positional: they set loading, record
        // the permanently-denied message, do nothing, forward coordinates, report failures, or
        // mark the permission as denied.
        LocationPermission(
            { viewModel.updateButtonStatus(LocationStateLoading.INSTANCE) },
            {
                viewModel.updateErrorMessage(permission_denied_permanently.intValue)
                viewModel.updateButtonStatus(LocationStateErrorFetch.INSTANCE)
            },
            {

            },
            { location: Location ->
                viewModel.updateCoordinates(
                    context,
                    location.latitude,
                    location.longitude,
                    error_message.intValue
                )
            },
            { exception: Exception ->
                if (exception !is LocationException) viewModel.updateErrorMessage(error_message.intValue)
                viewModel.updateButtonStatus(LocationStateErrorFetch.INSTANCE)
            },
            { viewModel.updateOnBoardingLocationUIState(LocationStateDeniedPermission.INSTANCE) }
        )
    }

    // Show manual location selection dialog if clicked
    if (showErrorAlert.value) {
        // Choosing a place stores it as the primary location and marks the manual path as pressed.
        // This makes the next button depend on that location.
        ShowLocationDialog(
            onDismissRequest = {
                showErrorAlert.value = false
            },
            isExpanded = false,
            onLocationClicked = { locationData: LocationModel ->
                viewModel.updatePrimaryLocation(locationData)
                viewModel.updateButtonStatus(LocationStateManualPressed.INSTANCE)
                showErrorAlert.value = false
            },
        )
    }

    Timber.Forest.d("ErrorMEssage - ${error.intValue}   isShowing =  ${error.intValue != -1}")
    // Show error alert if location fetch fails
    AppAlertDialog(
        animated = true,
        iconRes = R.drawable.alerticon,
        visible = error.intValue != -1,
        dialogTitle = stringResource(R.string.permission_denied),
        dialogText = if (error.intValue != -1) stringResource(id = error.intValue) else "-",
        confirmText = stringResource(R.string.ok),
        dismissText = "",
        onDismissRequest = {},
        onConfirmation = {
            error.intValue = -1
            viewModel.updateOnBoardingLocationUIState(LocationStateUnknown.INSTANCE)
            if (buttonClickObserver.value == LocationStateNextPressed.INSTANCE) {
                // A failure after tapping next returns to the fetch-error state, which keeps the
                // next label and leaves the button enabled for a retry.
                viewModel.updateButtonStatus(LocationStateErrorFetch.INSTANCE)
            } else {
                // Any other failure returns to idle, bringing back the enable-location label and
                // the permission path.
                viewModel.updateButtonStatus(LocationStateIdle.INSTANCE)
            }
        },
        fontScale = FontScale.DEFAULT.fontScalePercentage,
        composer = currentComposer,
        changed = 0,
        defaults = 0)
    // Location Onboarding UI
    OnBoardingLocationScreen(
        location = primaryLocation.value,
        uiState = buttonClickObserver.value,
        locationName = locationName.value,
        isEnabled = onBoardingLocationState.value is LocationStateLoading,
        onSecondaryClick = {
            showErrorAlert.value = true
        },
        onPrimaryClick = {
            Timber.Forest.d("Network Connected == ${isNetworkAvailable(context)}")
            if (buttonClickObserver.value == LocationStateIdle.INSTANCE) {
                // The first tap only moves idle to pressed-idle, which composes the permission
                // request above.
                viewModel.updateButtonStatus(LocationStateIdlePressed.INSTANCE)
            } else if (onBoardingLocationState.value !is LocationErrorState) {
                // Later taps count as next unless the screen state is a LocationErrorState, in
                // which case the tap is ignored.
                viewModel.updateButtonStatus(LocationStateNextPressed.INSTANCE)
            }
        },
    )
    // Reports a screen view under this fixed name each time the root composes.
    TrackScreenViewEvent("Location OnBoarding Screen")
}
