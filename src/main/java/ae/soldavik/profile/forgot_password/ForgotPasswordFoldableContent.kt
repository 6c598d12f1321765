/*
 * Bundles the forgot-password screen's inputs into an object that a caller holding a BoxScope can
 * invoke to draw the screen, passing each stored value unchanged to DefaultForgotPasswordScreen.
 */
package ae.soldavik.profile.forgot_password

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Values are fixed at construction, so a new email text, button state or loading flag needs a new
 * instance to reach the screen.
 */
class ForgotPasswordFoldableContent(
    private val modifier: Modifier,
    private val onForgotButtonClicked: () -> Unit,
    private val isEmailValid: (String) -> Boolean,
    private val onEmailChanged: (String) -> Unit,
    private val emailTxtState: String,
    private val buttonEnableState: Boolean,
    private val isApiLoading: Boolean
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        DefaultForgotPasswordScreen(
            modifier = modifier,
            onForgotButtonClicked = onForgotButtonClicked,
            isEmailValid = isEmailValid,
            onEmailChanged = onEmailChanged,
            emailTxtState = emailTxtState,
            buttonEnableState = buttonEnableState,
            isApiLoading = isApiLoading
        )
    }
}
