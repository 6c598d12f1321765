/*
 * Adapts the login form to the device posture. It reads LocalIsNormalPosture and passes the
 * caller's state and callbacks, under renamed parameters, to AnimatedLoginContent inside
 * AnimatedContent, which animates between layouts whenever the posture flag flips. No state is
 * kept here.
 */
package ae.soldavik.profile.login

import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun AdaptiveLoginScreen(
    modifier: Modifier = Modifier,
    isAPILoading: Boolean = false,
    isKeyBoardOpen: Boolean = false,
    onForgotScreenRedirection: () -> Unit,
    onLoginClick: () -> Unit,
    onEmailOrUserNameChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    isEmailOrUserNameValid: (String) -> Boolean,
    isPasswordValid: (String) -> Boolean,
    email: String,
    password: String,
    isLoginFormValid: Boolean,
) {
    // This value comes from a composition local set higher in the tree, and reading it makes this
    // function recompose when it changes.
    val isNormalPosture = LocalIsNormalPosture.current

    // Animates the form whenever the device posture changes
    AnimatedContent(targetState = isNormalPosture) {
        // The lambda's it is used rather than isNormalPosture, so the outgoing and incoming
        // content each draw with their own posture value during the transition.
        AnimatedLoginContent(
            isNormalPosture = it,
            modifier = modifier,
            isAPILoading = isAPILoading,
            isKeyBoardOpen = isKeyBoardOpen,
            onForgotButtonClicked = onForgotScreenRedirection,
            onLoginButtonClicked = onLoginClick,
            onEmailChanged = onEmailOrUserNameChanged,
            onPasswordChanged = onPasswordChanged,
            isEmailOrUserNameValid = isEmailOrUserNameValid,
            isPasswordValid = isPasswordValid,
            emailTxtState = email,
            passwordTxtState = password,
            buttonEnableState = isLoginFormValid,
        )
    }
}
