/*
 * Bundles every value and callback the registration form needs into one holder, so a caller can
 * build it once and draw the form inside a Box. Content passes each property straight to
 * DefaultRegistrationScreen with no logic of its own. Field texts, validators, the checkbox, the
 * loading and keyboard flags and the button callbacks all flow through unchanged.
 */
package ae.soldavik.profile.registration

import ae.soldavik.profile.login_registration.LegalDocumentType
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class RegistrationScreenContent(
    val modifier: Modifier,
    val isKeyBoardOpen: Boolean,
    val isAPILoading: Boolean,
    val onNameChanged: (String) -> Unit,
    val isNameValid: (String) -> Boolean,
    val nameTxtState: String,
    val onEmailChanged: (String) -> Unit,
    val isEmailValid: (String) -> Boolean,
    val emailTxtState: String,
    val onPasswordChanged: (String) -> Unit,
    val isPasswordValid: (String) -> Boolean,
    val passwordTxtState: String,
    val onConfirmPasswordChanged: (String) -> Unit,
    val isConfirmPasswordValid: (String) -> Boolean,
    val confirmPasswordTxtState: String,
    val isChecked: Boolean,
    val onAcceptTerms: (Boolean) -> Unit,
    val buttonEnableState: Boolean,
    val onSendButtonPressed: () -> Unit,
    val isBackIconVisible: Boolean,
    val onSkipPressed: () -> Unit,
    val onTermsAndConditionsClicked: (LegalDocumentType) -> Unit,
) {

    /**
     * Callable only with a BoxScope receiver in scope.
     */
    @Composable
    fun BoxScope.Content() {
        // Arguments are positional and must match DefaultRegistrationScreen's parameter order;
        // many share a type such as (String) -> Unit or String, so a swap would still compile but
        // wire up the wrong field.
        DefaultRegistrationScreen(modifier,
            isKeyBoardOpen,
            isAPILoading,
            onNameChanged,
            isNameValid,
            nameTxtState ,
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
