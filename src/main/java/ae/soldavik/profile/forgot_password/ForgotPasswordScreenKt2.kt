/*
 * Builds the forgot-password screen from ForgotPasswordViewModel state. The email, form-validity
 * flag and request state are collected as Compose state and drive an error dialog and the adaptive
 * form. A success state calls onForgotSuccess once and is then reset to UnknownState. Confirming
 * the error dialog clears the error and retries the request.
 */
package ae.soldavik.profile.forgot_password

import ae.soldavik.design_system.components.toolbar.AppTopAppBar
import ae.soldavik.design_system.dialog.AppAlertDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import app.screenview.TrackScreenViewEvent
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import ae.soldavik.design_system.manager.FontScale
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import logging.AppLog
import app.theme.AppTheme

/**
 * Stateless form whose values and callbacks all come from the caller, which is why the previews
 * can drive it with constants.
 */
@Composable
internal fun AdaptiveForgotScreen(
    modifier: Modifier = Modifier,
    onForgotButtonClicked: () -> Unit,
    isEmailValid: (String) -> Boolean,
    onEmailChanged: (String) -> Unit,
    emailTxtState: String,
    buttonEnableState: Boolean,
    isApiLoading: Boolean
) {
    // The posture flag comes from a composition local; ForgotPasswordAnimatedContent returns a
    // function that is then called with the AnimatedContent scope and the target posture.
    val isNormalPosture = LocalIsNormalPosture.current
    // Switches the layout when the fold posture changes
    AnimatedContent(targetState = isNormalPosture) { normalPosture ->
        ForgotPasswordAnimatedContent(
            modifier,
            onForgotButtonClicked,
            isEmailValid,
            onEmailChanged,
            emailTxtState,
            buttonEnableState,
            isApiLoading,
        )(this, normalPosture)
    }
}

/**
 * hiltViewModel supplies the view model by default; onForgotSuccess receives the email held in
 * state at the moment success is seen.
 */
@Composable
fun ForgotScreenRoot(
    vm: ForgotPasswordViewModel = hiltViewModel(),
    onForgotSuccess: (email: String) -> Unit,
    onBackPressed: () -> Unit
) {
    // Runs on every composition of this function, not only the first.
    AppLog.d("ScreenRoot ForgotScreenRoot Composition")
    val email by vm.emailState.collectAsState()
    val isFormValid by vm.isForgotPasswordFormValid.collectAsState()
    val forgotUiState by vm.forgotUIState.collectAsState()

    // Keyed on the UI state, so the effect restarts on each state change; resetting to
    // UnknownState after the callback stops a later restart from reporting the same success twice.
    LaunchedEffect(forgotUiState) {
        if (forgotUiState is SuccessState) {
            onForgotSuccess(email)
            vm.onForgotUiStateUpdate(UnknownState.INSTANCE)
        }
    }

    // The dialog is always composed and only its visible flag changes; with no error the message
    // falls back to an empty string.
    val showErrorDialog = forgotUiState is ForgotErrorUiState
    val errorTitle = stringResource(2131886120)
    val okText = stringResource(R.string.ok)
    val errorMessage = (forgotUiState as? ForgotErrorUiState)?.let { getErrorMessage(it) } ?: ""
    AppAlertDialog(
        animated = true,
        iconRes = R.drawable.alerticon,
        visible = showErrorDialog,
        dialogTitle = errorTitle,
        dialogText = errorMessage,
        dismissText = "",
        confirmText = okText,
        onDismissRequest = { vm.onForgotUiStateUpdate(UnknownState.INSTANCE) },
        onConfirmation = {
            // Clears the error and retries the request
            vm.onForgotUiStateUpdate(UnknownState.INSTANCE)
            vm.forgotPasswordGenerateOTP()
        },
        fontScale = FontScale.DEFAULT.fontScalePercentage,
        composer = currentComposer,
        changed = 0,
        defaults = 0,
    )

    // Read here because composition locals can only be read during composition, not inside the
    // click lambda; it may be null, hence the safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    AppTopAppBar(
        onBackPressed = onBackPressed,
    ) {
        // The loading flag is derived from the state type, so the button shows loading only while
        // the state is LoadingState.
        AdaptiveForgotScreen(
            onForgotButtonClicked = {
                keyboardController?.hide()
                vm.forgotPasswordGenerateOTP()
            },
            onEmailChanged = vm::onEmailChanged,
            isEmailValid = vm::isForgotPasswordFormValid,
            emailTxtState = email,
            buttonEnableState = isFormValid,
            isApiLoading = forgotUiState is LoadingState,
        )
    }
    TrackScreenViewEvent("Forgot Password Screen")
}

/**
 * Uses the string resource when one is set, otherwise the raw message.
 */
@Composable
private fun getErrorMessage(errorState: ForgotErrorUiState): String =
    if (errorState.errorMessageRes == -1) errorState.errorMessage else stringResource(errorState.errorMessageRes)

/**
 * Preview with a short email that fails validation and a disabled button.
 */
@Composable
private fun PreviewEmailErrorForgotScreen(email: String = "sss") {
    AppTheme {
        AdaptiveForgotScreen(
            onForgotButtonClicked = {},
            onEmailChanged = {},
            isEmailValid = { false },
            emailTxtState = email,
            buttonEnableState = false,
            isApiLoading = false,
        )
    }
}

/**
 * Preview of the empty form with the button disabled.
 */
@Composable
private fun PreviewForgotScreen(email: String = "") {
    AppTheme {
        AdaptiveForgotScreen(
            onForgotButtonClicked = {},
            onEmailChanged = {},
            isEmailValid = { false },
            emailTxtState = email,
            buttonEnableState = false,
            isApiLoading = false,
        )
    }
}

/**
 * Preview with an email that passes validation and an enabled button.
 */
@Composable
private fun ValidPreviewForgotScreen(email: String = "test.user@mail.example") {
    AppTheme {
        AdaptiveForgotScreen(
            onForgotButtonClicked = {},
            onEmailChanged = {},
            isEmailValid = { true },
            emailTxtState = email,
            buttonEnableState = true,
            isApiLoading = false,
        )
    }
}
