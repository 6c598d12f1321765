/*
 * Chooses how the login form is framed for the device posture and draws it with
 * DefaultLoginScreen. In normal posture the form is placed directly. Otherwise it is wrapped in
 * FoldableCentreUIContainer. Both branches forward every argument unchanged, so text state,
 * validation and click handling stay with the caller. Being an extension on AnimatedContentScope,
 * it can only be called where that scope is the receiver.
 */
package ae.soldavik.profile.login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ae.soldavik.design_system.components.layout.FoldableCentreUIContainer

@Composable
fun AnimatedContentScope.AnimatedLoginContent(
    isNormalPosture: Boolean,
    modifier: Modifier = Modifier,
    isAPILoading: Boolean = false,
    isKeyBoardOpen: Boolean = false,
    onForgotButtonClicked: () -> Unit,
    onLoginButtonClicked: () -> Unit,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    isEmailOrUserNameValid: (String) -> Boolean,
    isPasswordValid: (String) -> Boolean,
    emailTxtState: String,
    passwordTxtState: String,
    buttonEnableState: Boolean,
) {
    // The posture comes in as a parameter here, while DefaultLoginScreen reads
    // LocalIsNormalPosture on its own to size its contents.
    if (isNormalPosture) {
        DefaultLoginScreen(
            isAPILoading = isAPILoading,
            isKeyBoardOpen = isKeyBoardOpen,
            modifier = modifier,
            onForgotButtonClicked = onForgotButtonClicked,
            onLoginButtonClicked = onLoginButtonClicked,
            onEmailChanged = onEmailChanged,
            onPasswordChanged = onPasswordChanged,
            isEmailOrUserNameValid = isEmailOrUserNameValid,
            isPasswordValid = isPasswordValid,
            emailTxtState = emailTxtState,
            passwordTxtState = passwordTxtState,
            buttonEnableState = buttonEnableState
        )
    } else {
        // This call repeats the argument list of the normal-posture branch. A parameter added to
        // DefaultLoginScreen must be passed in both calls, or the two postures will behave
        // differently.
        FoldableCentreUIContainer(0.3f) {
            DefaultLoginScreen(
                isAPILoading = isAPILoading,
                isKeyBoardOpen = isKeyBoardOpen,
                modifier = modifier,
                onForgotButtonClicked = onForgotButtonClicked,
                onLoginButtonClicked = onLoginButtonClicked,
                onEmailChanged = onEmailChanged,
                onPasswordChanged = onPasswordChanged,
                isEmailOrUserNameValid = isEmailOrUserNameValid,
                isPasswordValid = isPasswordValid,
                emailTxtState = emailTxtState,
                passwordTxtState = passwordTxtState,
                buttonEnableState = buttonEnableState
            )
        }
    }
}
