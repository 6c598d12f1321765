/*
 * Builds the splash UI from a full-screen image, an error dialog, a loader and screen-view
 * tracking. SplashScreenRoot collects the view model's destination, error and loading flows. Two
 * LaunchedEffects, keyed on the destination and error values, rerun NavigationEffect and
 * ErrorMessageEffect each time those values change. The error effect writes a resource id into a
 * remembered int state that drives the dialog, and the dialog's buttons call back into the view
 * model.
 */
package ae.soldavik.splash

import ae.soldavik.design_system.dialog.AppAlertDialog
import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import ae.soldavik.design_system.manager.FontScale
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ae.soldavik.design_system.components.image.AppAsyncImage
import loader.ShowHideAppLoader
import app.screenview.TrackScreenViewEvent
import app.theme.AppTheme
import logging.AppLog
import androidx.hilt.navigation.compose.hiltViewModel

@Preview
@Composable
private fun PreviewSplashScreen() {
    AppTheme {
        SplashScreenRoot(onSplashWorkDone = {})
    }
}

@Composable
private fun SplashScreen(
    modifier: Modifier = Modifier,
) {
    AppLog.d(message = "Screen SplashScreen Composition")
    Box(
        modifier = modifier
            .fillMaxSize(),
    ) {
        AppAsyncImage(
            model = SplashIds.splash,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop
        )


    }
}

@Composable
fun SplashScreenRoot(
    modifier: Modifier = Modifier,
    viewModel: SplashViewModel = hiltViewModel(),
    onSplashWorkDone: (SplashState) -> Unit,
) {
    AppLog.d(message = "ScreenRoot SplashScreenRoot Composition")

    val navigateToDestination = viewModel.navigateToDestination.collectAsState()
    val errorMessageState = viewModel.errorMessage.collectAsState()
    // Holds the dialog's message resource id. It starts at -1, so the dialog stays hidden until
    // ErrorMessageEffect writes a real id.
    val errorMessage = remember { mutableIntStateOf(-1) }
    val isLoading = viewModel.isLoading.collectAsState()
    val context = LocalContext.current
    val internetMessage = R.string.please_check_your_internet_connection
    val errorWhileProcessingMessage = R.string.error_while_processing

    // Keyed on the destination value, so the effect is cancelled and relaunched whenever it
    // changes; a null value reaches no callback.
    LaunchedEffect(navigateToDestination.value) {
        NavigationEffect(navigateToDestination, onSplashWorkDone).invoke()
    }

    // Relaunches on each status change; NilState sets the id back to -1, which closes the dialog.
    LaunchedEffect(errorMessageState.value) {
        ErrorMessageEffect(
            internetMessage,
            errorWhileProcessingMessage,
            errorMessageState,
            errorMessage
        ).invoke()
    }

    SplashScreen(modifier = modifier)

    val ok = stringResource(id = R.string.retry)
    val cancel = stringResource(id = R.string.cancel)

    // stringResource is called only for a real id, so -1 is never looked up. Confirm, labelled
    // Retry, reruns handleNavigation. Dismiss clears the id first and then checks the
    // still-current status.
    AppAlertDialog(
        animated = true,
        iconRes = R.drawable.alerticon,
        visible = errorMessage.intValue != -1,
        dialogTitle = stringResource(id = R.string.error),
        dialogText = if (errorMessage.intValue != -1) stringResource(errorMessage.intValue) else "-",
        confirmText = ok,
        dismissText = cancel,
        onDismissRequest = {
            errorMessage.intValue = -1
            // Without internet the app is closed, otherwise onboarding continues
            if (errorMessageState.value == NoInternetState.INSTANCE) {
                (context as? Activity)?.finish()
            } else {
                // Any status other than NoInternetState, such as a failed preference save,
                // continues to onboarding.
                viewModel.navigateToOnboarding()
            }
        },
        onConfirmation = {
            viewModel.handleNavigation()
        },
        fontScale = FontScale.DEFAULT.fontScalePercentage,
        composer = currentComposer,
        changed = 0,
        defaults = 0
    )

    // Shows or hides the loader from the view model's loading flag.
    ShowHideAppLoader(isLoading.value)
    TrackScreenViewEvent(
        screenName = "Splash Screen",
    )

}
