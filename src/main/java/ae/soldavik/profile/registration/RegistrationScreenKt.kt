/*
 * Builds the registration screen. The root composable collects the view model's form fields,
 * validity flag, UI state and keyboard visibility, then passes them with view-model callbacks into
 * a form whose layout adapts to the device posture. A SuccessState triggers the success callback,
 * an ErrorState shows an alert dialog whose text comes from a resource id or a raw message, and
 * Loading reaches the form as its loading flag. The form is hosted either under a top app bar with
 * a close action or in a plain Scaffold, and the screen records a screen-view event.
 */
package ae.soldavik.profile.registration

import ae.soldavik.profile.login_registration.LegalDocumentType
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import ae.soldavik.design_system.manager.FontScale
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import ae.soldavik.design_system.components.toolbar.AppTopAppBar
import ae.soldavik.design_system.dialog.AppAlertDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.keyboardAsState
import app.screenview.TrackScreenViewEvent
import timber.log.Timber

/**
 * Stateless wrapper that maps its inputs onto RegistrationAnimatedContentLambda's parameters, for
 * example showSkipButton becomes isBackIconVisible and isRegistrationFormValid becomes
 * buttonEnableState. It then invokes that lambda inside AnimatedContent with the animated scope
 * and the posture being shown.
 */
@Composable
fun AdaptiveRegistrationScreen(
    modifier: Modifier = Modifier,
    isKeyboardVisible: Boolean = false,
    isLoading: Boolean = false,
    onNameChanged: (String) -> Unit,
    isNameValid: (String) -> Boolean,
    nameTxtState: String,
    onEmailChanged: (String) -> Unit,
    isEmailValid: (String) -> Boolean,
    emailTxtState: String,
    onPasswordChanged: (String) -> Unit,
    isPasswordValid: (String) -> Boolean,
    passwordTxtState: String,
    onConfirmPasswordChanged: (String) -> Unit,
    isConfirmPasswordValid: (String) -> Boolean,
    confirmPasswordTxtState: String,
    isAcceptedTerms: Boolean,
    onAcceptTerms: (Boolean) -> Unit,
    isRegistrationFormValid: Boolean,
    onSendButtonPressed: () -> Unit,
    showSkipButton: Boolean,
    onSkipPressed: () -> Unit,
    onTermsAndConditionsClicked: (LegalDocumentType) -> Unit,
) {
    val isPortrait: Boolean = LocalIsNormalPosture.current
    // Switches the layout with an animation whenever the device posture changes
    AnimatedContent(targetState = isPortrait) { isNormalPosture ->
        RegistrationAnimatedContentLambda(
            modifier = modifier,
            isKeyBoardOpen = isKeyboardVisible,
            isAPILoading = isLoading,
            onNameChanged = onNameChanged,
            isNameValid = isNameValid,
            nameTxtState = nameTxtState,
            onEmailChanged = onEmailChanged,
            isEmailValid = isEmailValid,
            emailTxtState = emailTxtState,
            onPasswordChanged = onPasswordChanged,
            isPasswordValid = isPasswordValid,
            passwordTxtState = passwordTxtState,
            onConfirmPasswordChanged = onConfirmPasswordChanged,
            isConfirmPasswordValid = isConfirmPasswordValid,
            confirmPasswordTxtState = confirmPasswordTxtState,
            isChecked = isAcceptedTerms,
            onAcceptTerms = onAcceptTerms,
            buttonEnableState = isRegistrationFormValid,
            onSendButtonPressed = onSendButtonPressed,
            isBackIconVisible = showSkipButton,
            onSkipPressed = onSkipPressed,
            onTermsAndConditionsClicked = onTermsAndConditionsClicked,
        ).invoke(this, isNormalPosture)
    }
}

/**
 * onLoginPressed decides both whether the skip button shows and which container wraps the form.
 * onRegistrationSuccess serves both a successful registration and the skip button.
 */
@Composable
fun RegistrationScreenRoot(
    viewModel: RegistrationViewModel = hiltViewModel(),
    onRegistrationSuccess: () -> Unit,
    onLoginPressed: Boolean = true,
    onBackPressed: () -> Unit,
    onTermsAndConditionsClicked: (LegalDocumentType) -> Unit,
) {
    Timber.d("ScreenRoot RegistrationScreenRoot Composition")
    // Each collectAsState read recomposes this function when its flow emits, so every field update
    // returns to the form through these values.
    val nameState: String by viewModel.nameState.collectAsState()
    val email: String by viewModel.emailState.collectAsState()
    val password: String by viewModel.passwordState.collectAsState()
    val confirmPasswordTxtState: String by viewModel.confirmPasswordPasswordState.collectAsState()
    val isAcceptedTerms: Boolean by viewModel.isAcceptedTerms.collectAsState()
    val isRegistrationFormValid: Boolean by viewModel.isRegistrationFormValid.collectAsState()
    val isValidLoginPressed: RegistrationUiState by viewModel.registrationUIState.collectAsState()
    val keyAsState: Boolean by keyboardAsState()

    // Keyed on the UI state, so the effect restarts only when that state changes. Entering
    // SuccessState calls onRegistrationSuccess once per change rather than on every recomposition.
    LaunchedEffect(isValidLoginPressed) {
        if (isValidLoginPressed is SuccessState) {
            onRegistrationSuccess()
        }
    }

    // The dialog is visible exactly while the state is ErrorState.
    val showErrorDialog = isValidLoginPressed is ErrorState
    // Error dialog title string resource
    val errorTitle = stringResource(2131886120)
    // The dialog only shows in ErrorState, so whenever it is visible the dismiss text is empty and
    // the confirm text reads OK. The other branches apply only while it is hidden.
    val primaryButtonText = if (isValidLoginPressed is ErrorState) {
        ""
    } else {
        stringResource(R.string.ok)
    }
    // The confirm action also calls registerUser after resetting the state, so pressing OK on the
    // error dialog starts registration again.
    val secondaryButtonText = if (isValidLoginPressed is ErrorState) {
        stringResource(R.string.ok)
    } else {
        stringResource(R.string.cancel)
    }
    // Non-error states, and an ErrorState whose raw message is null, fall back to an empty string.
    val errorMessage = (isValidLoginPressed as? ErrorState)?.let {
        getErrorMessage(it)
    } ?: ""

    // Both actions reset the state to RegistrationUiState.Unknown first, which clears the failure and
    // hides the dialog, since showDialog follows the state.
    AppAlertDialog(
        animated = true,
        iconRes = R.drawable.alerticon,
        visible = showErrorDialog,
        dialogTitle = errorTitle,
        dialogText = errorMessage,
        confirmText = secondaryButtonText,
        dismissText = primaryButtonText,
        onDismissRequest = {
            viewModel.onRegisterUIStateUpdate(RegistrationUiState.Unknown)
        },
        onConfirmation = {
            viewModel.onRegisterUIStateUpdate(RegistrationUiState.Unknown)
            viewModel.registerUser()
        },
        fontScale = FontScale.DEFAULT.fontScalePercentage,
        composer = currentComposer,
        changed = 0,
        defaults = 0,
    )

    // Shared body for both containers, with the container's padding applied so the form sits
    // inside it. Confirm-password validation receives the current password state alongside the
    // typed value. The loading flag is true only for RegistrationUiState.Loading.
    val content: @Composable (PaddingValues) -> Unit = { paddingValues ->
        AdaptiveRegistrationScreen(
            modifier = Modifier.padding(paddingValues),
            isKeyboardVisible = keyAsState,
            isLoading = isValidLoginPressed is RegistrationUiState.Loading,
            onNameChanged = {
                viewModel.onNameChanged(it)
            },
            isNameValid = {
                viewModel.isNameValid(name = it)
            },
            nameTxtState = nameState,
            onEmailChanged = {
                viewModel.onEmailChanged(email = it)
            },
            isEmailValid = {
                viewModel.isEmailValid(email = it)
            },
            emailTxtState = email,
            onPasswordChanged = {
                viewModel.onPasswordChanged(password = it)
            },
            isPasswordValid = {
                viewModel.isPasswordValid(password = it)
            },
            passwordTxtState = password,
            onConfirmPasswordChanged = {
                viewModel.onConfirmPasswordChanged(
                    confirmPassword = it,
                )
            },
            isConfirmPasswordValid = {
                viewModel.isConfirmPasswordValid(password = password, confirmPassword = it)
            },
            confirmPasswordTxtState = confirmPasswordTxtState,
            isAcceptedTerms = isAcceptedTerms,
            onAcceptTerms = {
                viewModel.onAcceptTermsChanged(
                    value = it,
                )
            },
            isRegistrationFormValid = isRegistrationFormValid,
            onSendButtonPressed = {
                viewModel.registerUser()
            },
            showSkipButton = onLoginPressed,
            onSkipPressed = onRegistrationSuccess,
            onTermsAndConditionsClicked = onTermsAndConditionsClicked,
        )
    }

    // When onLoginPressed is true, the form gets a top bar whose close action calls onBackPressed.
    // Otherwise the same content sits in a Scaffold without a top bar.
    if (onLoginPressed) {
        AppTopAppBar(
            isCloseAction = true,
            onBackPressed = onBackPressed,
            content = content,
        )
    } else {
        Scaffold(content = content)
    }

    TrackScreenViewEvent(
        screenName = "Registration Screen",
    )
}

/**
 * Resolves the error dialog's message. An errorMessageRes of -1 means no resource is set, so the
 * raw errorMessage is used and may be null. Any other value is loaded with stringResource, which
 * is why this function must be composable.
 */
@Composable
private fun getErrorMessage(errorState: ErrorState): String? =
    if (errorState.errorMessageRes == -1) {
        errorState.errorMessage
    } else {
        stringResource(errorState.errorMessageRes)
    }
