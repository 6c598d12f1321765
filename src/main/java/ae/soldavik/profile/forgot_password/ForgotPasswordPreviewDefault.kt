/*
 * Draws AdaptiveForgotScreen with no-op callbacks, a validator that rejects every input, the send
 * button disabled and no loading, so only the supplied email text varies.
 */
package ae.soldavik.profile.forgot_password

import androidx.compose.runtime.Composable

/** Preview for the default state (invalid email, send button disabled). */
class ForgotPasswordPreviewDefault(private val emailTxtState: String) {
    @Composable
    operator fun invoke() {
        AdaptiveForgotScreen(
            onForgotButtonClicked = {},
            isEmailValid = { false },
            onEmailChanged = {},
            emailTxtState = emailTxtState,
            buttonEnableState = false,
            isApiLoading = false,
        )
    }
}
