/*
 * Renders the registration form by passing a fixed set of field values, validators and callbacks
 * to DefaultRegistrationScreen, in one of two layouts. Everything is captured at construction, so
 * invoke takes only the animation scope and the Boolean target state, which lets an instance serve
 * as the content of an animated switch. When the Boolean is true the screen is drawn directly.
 * Otherwise it is wrapped in FoldableCentreUIContainer with 0.3f as its argument.
 */
package ae.soldavik.profile.registration

import ae.soldavik.profile.login_registration.LegalDocumentType
import ae.soldavik.design_system.components.layout.FoldableCentreUIContainer
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Each property is only read during invoke and never changed, so a new instance is needed whenever
 * any field value or loading flag changes.
 */
class RegistrationAnimatedContentLambda(
    private val modifier: Modifier,
    private val isKeyBoardOpen: Boolean,
    private val isAPILoading: Boolean,
    private val onNameChanged: (String) -> Unit,
    private val isNameValid: (String) -> Boolean,
    private val nameTxtState: String,
    private val onEmailChanged: (String) -> Unit,
    private val isEmailValid: (String) -> Boolean,
    private val emailTxtState: String,
    private val onPasswordChanged: (String) -> Unit,
    private val isPasswordValid: (String) -> Boolean,
    private val passwordTxtState: String,
    private val onConfirmPasswordChanged: (String) -> Unit,
    private val isConfirmPasswordValid: (String) -> Boolean,
    private val confirmPasswordTxtState: String,
    private val isChecked: Boolean,
    private val onAcceptTerms: (Boolean) -> Unit,
    private val buttonEnableState: Boolean,
    private val onSendButtonPressed: () -> Unit,
    private val isBackIconVisible: Boolean,
    private val onSkipPressed: () -> Unit,
    private val onTermsAndConditionsClicked: (LegalDocumentType) -> Unit
) {
    @Composable
    fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: Boolean
    ) {
        // The Boolean chooses only the container. Both branches pass the same values, so any
        // change to the form must be made in both.
        when (it) {
            true -> {
                // isBackIconVisible is passed as hideSkipButton, so the skip action is hidden
                // exactly when the back icon is shown.
                DefaultRegistrationScreen(
                    modifier = modifier,
                    isKeyboardOpen = isKeyBoardOpen,
                    isLoading = isAPILoading,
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
                    isTermsAccepted = isChecked,
                    onAcceptTerms = onAcceptTerms,
                    isSendButtonEnabled = buttonEnableState,
                    onSendButtonPressed = onSendButtonPressed,
                    hideSkipButton = isBackIconVisible,
                    onSkipPressed = onSkipPressed,
                    onTermsAndConditionsClicked = onTermsAndConditionsClicked
                )
            }

            else -> {
                FoldableCentreUIContainer(0.3f) {
                    // These arguments are positional and follow the order used by the named call
                    // above. Many neighbouring parameters share a type, such as the Boolean flags
                    // and the (String) -> Boolean validators. Reordering
                    // DefaultRegistrationScreen's parameters would therefore still compile but
                    // silently swap values here.
                    DefaultRegistrationScreen(
                        modifier,
                        isKeyBoardOpen,
                        isAPILoading,
                        onNameChanged,
                        isNameValid,
                        nameTxtState,
                        onEmailChanged,
                        isEmailValid,
                        emailTxtState,
                        onPasswordChanged,
                        isPasswordValid,
                        passwordTxtState,
                        onConfirmPasswordChanged,
                        isConfirmPasswordValid,
                        confirmPasswordTxtState,
                        isChecked,
                        onAcceptTerms,
                        buttonEnableState,
                        onSendButtonPressed,
                        isBackIconVisible,
                        onSkipPressed,
                        onTermsAndConditionsClicked
                    )
                }
            }
        }
    }
}
