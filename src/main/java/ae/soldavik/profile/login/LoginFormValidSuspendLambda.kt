/*
 * Composes the login screen root. It collects the view model's email, password, loading, UI-state
 * and form-validity flows into Compose state and feeds them to AdaptiveLoginScreen inside a top
 * app bar. A LoginSuccessState calls onLoginSuccess, while a LoginErrorState shows an alert
 * dialog. Dismissing that dialog resets the UI state to UnknownState, and retrying also resets it,
 * then hides the keyboard and calls login again. The dialog text comes from a string resource, or
 * from the raw message when no resource is set.
 */
package ae.soldavik.profile.login

import ae.soldavik.design_system.components.toolbar.AppTopAppBar
import ae.soldavik.design_system.dialog.AppAlertDialog
import ae.soldavik.design_system.util.keyboardAsState
import ae.soldavik.profile.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import app.screenview.TrackScreenViewEvent

/**
 * The view model defaults to a Hilt-provided instance, and the three callbacks hand navigation
 * back to the caller.
 */
@Suppress("FunctionName")
@Composable
fun LoginScreenRoot(
    viewModel: LoginViewModel = hiltViewModel(),
    onForgotScreenRedirection: () -> Unit,
    onLoginSuccess: () -> Unit,
    onBackPressed: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Observe state
    val email by viewModel.getEmailState().collectAsState()
    val password by viewModel.getPasswordState().collectAsState()
    val isLoading by viewModel.isLoading().collectAsState()
    val loginUIState by viewModel.getLoginUIState().collectAsState()
    // The form is only reported valid to the UI when it is also not loading (see isLoginFormValid
    // below), so the login button is disabled while a request runs.
    val isLoginFormValid by viewModel.isLoginFormValid().collectAsState()
    // Keyboard visibility is passed down to the form's layout.
    val isKeyBoardOpen by keyboardAsState()

    // Handle login result navigation effect
    LaunchedEffect(loginUIState) {
        // The effect is keyed on loginUIState, so it restarts only when the state changes, and
        // onLoginSuccess fires once per transition into LoginSuccessState rather than on every
        // recomposition.
        if (loginUIState is LoginSuccessState) {
            onLoginSuccess()
        }
    }
    // Visibility follows the state directly, so setting UnknownState is what hides the dialog.
    val showLoginErrorDialog = loginUIState is LoginErrorState
    // On confirm, the state is reset before login() is called, so the dialog closes first, and a
    // later LoginErrorState can open it again.
    AppAlertDialog(
        animated = true,
        iconRes = R.drawable.alerticon,
        visible = showLoginErrorDialog,
        dialogTitle = stringResource(R.string.error),
        dialogText = (loginUIState as? LoginErrorState)?.let { errorState ->
            getErrorMessage(errorState)
        } ?: "",
        confirmText = stringResource(R.string.retry),
        dismissText = stringResource(R.string.cancel),
        onDismissRequest = { viewModel.onLoginUIStateUpdate(UnknownState.INSTANCE) },
        onConfirmation = {
            viewModel.onLoginUIStateUpdate(UnknownState.INSTANCE)
            keyboardController?.hide()
            viewModel.login()
        },
        fontScale = FontScale.DEFAULT.fontScalePercentage,
        composer = currentComposer,
        changed = 0,
        defaults = 0
    )
    // The bar's content padding is applied to the form's modifier, so the form does not sit under
    // the toolbar.
    AppTopAppBar(
        isCloseAction = true,
        onBackPressed = onBackPressed
    ) { paddingValues ->
        AdaptiveLoginScreen(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            isAPILoading = isLoading,
            isKeyBoardOpen = isKeyBoardOpen,
            onForgotScreenRedirection = onForgotScreenRedirection,
            onLoginClick = {
                keyboardController?.hide()
                viewModel.login()
            },
            onEmailOrUserNameChanged = viewModel::onEmailOrUserNameChanged,
            onPasswordChanged = viewModel::onPasswordChanged,
            isEmailOrUserNameValid = viewModel::isLoginEmailOrUserNameValid,
            isPasswordValid = viewModel::isLoginPasswordValid,
            email = email,
            password = password,
            isLoginFormValid = isLoginFormValid && !isLoading
        )
    }
    TrackScreenViewEvent("Login Screen")
}

// Falls back to the raw message when no string resource is given (-1)
@Composable
private fun getErrorMessage(errorState: LoginErrorState): String =
    if (errorState.errorMessageRes == -1) {
        errorState.errorMessage
    } else {
        // stringResource can only be called during composition, which is why this helper is marked
        // @Composable.
        stringResource(errorState.errorMessageRes)
    }
