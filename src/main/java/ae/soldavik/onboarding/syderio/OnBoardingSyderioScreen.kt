/*
 * Shows the onboarding screen for Syderio notification preferences. The root composable gets its
 * view model from Hilt, observes the preference state and passes plain values and callbacks to a
 * stateless screen. That screen picks its layout from the device posture. Saving a setting goes
 * back to the view model, and the continue action tells the caller whether the user is logged in.
 */
package ae.soldavik.onboarding.syderio

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import syderio.SyderioType
import app.screenview.TrackScreenViewEvent
import app.theme.AppTheme

@Composable
fun OnBoardingSyderioScreenRoot(
    viewModel: SyderioSettingsViewModel = hiltViewModel(),
    next: (Boolean) -> Unit
) {
    // Each new value of the preference state recomposes the screen, and the list passed on may be
    // null.
    val state = viewModel.syderioPreference.collectAsState()
    // Login status is read when the callback runs, not during composition.
    OnBoardingSyderioScreen(
        onLoggedIn = { next(viewModel.isLoggedIn()) },
        deviceID = viewModel.getDeviceID(), list = state.value,
        onSaveNotificationSetting = { syderioType, count, syderioPreference ->
            viewModel.saveNotificationSetting(syderioType, count, syderioPreference)
        }
    )

    // Records a screen view under this fixed name each time the root composable is shown.
    TrackScreenViewEvent(screenName = "Syderio Preference OnBoarding Screen")
}

/**
 * Holds no state of its own, so the preview can call it with fixed values.
 */
@Composable
internal fun OnBoardingSyderioScreen(
    onLoggedIn: () -> Unit,
    deviceID: String,
    list: List<SyderioPreference>?,
    onSaveNotificationSetting: (SyderioType, Int, SyderioPreference) -> Unit
) {
    val isNormalPosture = LocalIsNormalPosture.current
    // Content is animated whenever the device posture changes
    AnimatedContent(targetState = isNormalPosture) {
        // The target state is the posture, which picks the plain or the foldable layout.
        AnimatedSyderioContent(it, onLoggedIn, deviceID, list, onSaveNotificationSetting)
    }
}

@Preview(name = "OnBoadingScreen")
@Composable
private fun OnBoardingLocationScreenPreview() {
    AppTheme {
        OnBoardingSyderioScreen(
            onLoggedIn = {},
            deviceID = "",
            list = emptyList(),
            onSaveNotificationSetting = { _, _, _ -> }
        )
    }
}
