/*
 * Shows the onboarding step for adhan preferences and the notification permission, with a normal
 * or a foldable layout chosen by posture. OnBoardingAdhanScreenRoot owns the state: it collects
 * preferences and completion from AdhanViewModel, keeps permission and alert state across
 * recreation with rememberSaveable, and passes callbacks down to the stateless
 * OnBoardingAdhanScreen. A timestamp in isNotificationSwitchPressed drives the permission request:
 * while it is non-zero, the root composes NotificationPermission, whose callbacks set the switch
 * state. The screen calls next() after a second continue tap saves the preferences, or when the
 * view model reports the request completed.
 */
package ae.soldavik.onboarding.adhan

import ae.soldavik.design_system.dialog.AppAlertDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.design_system.util.permission.NotificationPermission
import ae.soldavik.onboarding.R
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import app.screenview.TrackScreenViewEvent
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import ae.soldavik.design_system.manager.FontScale
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.AppTheme
import timber.log.Timber

/**
 * Stateless layer that only picks a layout and passes every argument through unchanged, so all
 * state and callbacks stay with the caller.
 */
@Composable
internal fun OnBoardingAdhanScreen(
    isArabic: Boolean,
    adhanPreferences: List<AdhanPreference>?,
    notificationEnabled: Boolean,
    onContinueClicked: () -> Unit,
    updateAlertText: (String) -> Unit,
    onNotificationSwitched: (Boolean) -> Unit,
    onAdhanPreferenceSwitched: (Boolean, String?) -> Unit,
) {
    val isNormalPosture = LocalIsNormalPosture.current
    // The horizontal padding is derived from the same posture flag, so it changes together with
    // the layout choice.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = adaptiveDimension(isNormalPosture, 2131099781, 20))
    // Keyed on posture, so a fold or unfold animates between the two layouts; both receive the
    // same modifier and arguments.
    AnimatedContent(targetState = isNormalPosture) {
        if (it) {
            DefaultUIAdhanScreen(
                modifier,
                isArabic,
                adhanPreferences,
                notificationEnabled,
                onContinueClicked,
                updateAlertText,
                onNotificationSwitched,
                onAdhanPreferenceSwitched,
            )
        } else {
            FoldableAdhanScreen(
                modifier,
                isArabic,
                adhanPreferences,
                notificationEnabled,
                onContinueClicked,
                updateAlertText,
                onNotificationSwitched,
                onAdhanPreferenceSwitched,
            )
        }
    }
}


@Composable
fun OnBoardingAdhanScreenRoot(
    viewModel: AdhanViewModel = hiltViewModel(),
    next: () -> Unit,
) {
    val adhanPreference by viewModel.adhanPreference.collectAsState()
    val isRequestCompleted by viewModel.isRequestCompleted.collectAsState()

    var isNotificationEnabled by rememberSaveable { mutableStateOf(false) }
    // Holds the time of the latest permission request, or 0 when none is pending; each press
    // stores a fresh timestamp, so NotificationPermission gets a new value every time, and 0
    // removes it from composition.
    var isNotificationSwitchPressed by rememberSaveable { mutableLongStateOf(0L) }
    var isPermissionRequested by rememberSaveable { mutableStateOf(false) }
    var isNotificationPermissionDeniedOnce by rememberSaveable {
        mutableStateOf(viewModel.isNotificationPermissionDeniedOnce)
    }
    var isPermissionGranted by rememberSaveable { mutableStateOf(false) }
    var alertText by rememberSaveable { mutableStateOf("") }
    // Keyed on the current language value, so isArabic is rebuilt when viewModel.isArabic
    // returns something different.
    val isArabic by remember(viewModel.isArabic) { derivedStateOf { viewModel.isArabic } }

    Timber.d("NotificationPermission rememberPermissionState  NotificationPermission(isNotificationSwitchPressed, $isNotificationSwitchPressed)")
    if (isNotificationSwitchPressed > 0L) {
        // Set during composition and never reset, so once any request has happened, continue saves
        // instead of asking again, even if the switch was later turned off.
        isPermissionRequested = true
        isNotificationPermissionDeniedOnce =
            viewModel.isNotificationPermissionDeniedOnce
        Timber.d("NotificationPermission rememberPermissionState  switch pressed isNotificationPermissionDeniedOnce- $isNotificationPermissionDeniedOnce ")
        NotificationPermission(
            isNotificationSwitchPressed,
            isNotificationPermissionDeniedOnce,
            onPermissionDenied = {
                viewModel.setNotificationPermissionDeniedOnce()
                isPermissionGranted = false
                isNotificationEnabled = false
                Timber.d("NotificationPermission rememberPermissionState -returned onPermissionDenied ")
            },
            onPermissionGranted = {
                isPermissionGranted = true
                isNotificationEnabled = true
                Timber.d("NotificationPermission rememberPermissionState -returned onPermissionGranted ")
            },
            onPermissionPermanentlyDenied = {
                isPermissionGranted = false
                isNotificationEnabled = false
                Timber.d("NotificationPermission rememberPermissionState -returned onPermissionPermanentlyDenied ")
            }
        )
    }
    // Restarts whenever isRequestCompleted changes, and navigates only when it becomes true.
    LaunchedEffect(isRequestCompleted) {
        if (isRequestCompleted) next()
    }
    OnBoardingAdhanScreen(
        isArabic,
        adhanPreference,
        isNotificationEnabled,
        onContinueClicked = {
            // The first tap asks for the notification permission, a later one saves and moves on
            if (!isPermissionRequested) {
                isNotificationSwitchPressed = System.currentTimeMillis()
            } else {
                viewModel.saveAdhanPrefrence()
                next()
            }
        },
        updateAlertText = { alertText = it },
        onNotificationSwitched = {
            isNotificationSwitchPressed = if (it) System.currentTimeMillis() else 0L
            if (!it) {
                // Switching off clears the local flag and also disables every adhan preference in
                // the view model, so the UI and the saved choices agree.
                isNotificationEnabled = false
                viewModel.disableAll()
            }
        },
        onAdhanPreferenceSwitched = { isChecked, adhanName ->
            viewModel.updateNotificationStatus(isChecked, adhanName)
        }
    )
    val ok = stringResource(R.string.ok)
    // The dialog is visible only while alertText is non-empty. onDismissRequest does nothing, so
    // only the confirm action clears the text and hides the dialog.
    AppAlertDialog(
        animated = true,
        iconRes = R.drawable.alerticon,
        visible = alertText.isNotEmpty(),
        dialogTitle = stringResource(2131886120),
        dialogText = alertText ?: "-",
        confirmText = ok,
        dismissText = "",
        onDismissRequest = {},
        onConfirmation = { alertText = "" },
        fontScale = FontScale.DEFAULT.fontScalePercentage,
        composer = currentComposer,
        changed = 0,
        defaults = 0
    )
    // Reports a screen view under a fixed name each time this root is composed.
    TrackScreenViewEvent("Adhan Preference OnBoarding Screen")
}

@Preview
@Composable
private fun OnBoardingLocationScreenPreview() {
    AppTheme {
        // Renders the stateless screen with an empty preference list, notifications on and no-op
        // callbacks, so the preview needs no view model.
        OnBoardingAdhanScreen(
            isArabic = false,
            adhanPreferences = emptyList(),
            notificationEnabled = true,
            onContinueClicked = {},
            onNotificationSwitched = {},
            onAdhanPreferenceSwitched = { isChecked, adhanName -> }, updateAlertText = {}
        )
    }
}
