/*
 * Draws AdaptiveForgotScreen with no-op callbacks and a validator that accepts any input, while
 * the send button stays disabled and loading is off.
 */
package ae.soldavik.profile.forgot_password

import androidx.compose.runtime.Composable

/** Preview for valid email state (send button disabled). */
class ForgotPasswordPreviewValidEmail(private val emailTxtState: String) {
    @Composable
    operator fun invoke() {
        // The button flag is passed separately from isEmailValid, so it stays off even though
        // every email counts as valid.
        AdaptiveForgotScreen(
            onForgotButtonClicked = {},
            isEmailValid = { true },
            onEmailChanged = {},
            emailTxtState = emailTxtState,
            buttonEnableState = false,
            isApiLoading = false,
        )
    }
}
