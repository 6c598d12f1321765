package ae.soldavik.profile.forgot_password

import androidx.compose.runtime.Composable

/** Preview for valid email state with the send button enabled. */
class ForgotPasswordPreviewEnabled(private val emailTxtState: String) {
    @Composable
    operator fun invoke() {
        // Validation and the button are both forced on with loading off, so the button renders
        // enabled.
        AdaptiveForgotScreen(
            onForgotButtonClicked = {},
            isEmailValid = { true },
            onEmailChanged = {},
            emailTxtState = emailTxtState,
            buttonEnableState = true,
            isApiLoading = false,
        )
    }
}
