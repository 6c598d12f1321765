/*
 * Stores every input of the OTP reset screen as constructor values, and invoking an instance
 * passes them to DefaultOtpScreen.
 */
package ae.soldavik.profile.forgot_password_otp

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds plain values rather than observable state, so a new instance is needed whenever a text,
 * flag or the timer changes.
 */
class OtpScreenContent(
    private val modifier: Modifier,
    private val isKeyBoardOpen: Boolean,
    private val isAPILoading: Boolean,
    private val onOtpChanged: (String) -> Unit,
    private val otpTxtState: String,
    private val isResendEnabled: Boolean,
    private val timer: Int,
    private val onResendOtp: () -> Unit,
    private val onPasswordChanged: (String) -> Unit,
    private val isPasswordValid: (String) -> Boolean,
    private val passwordTxtState: String,
    private val onConfirmPasswordChanged: (String) -> Unit,
    private val isConfirmPasswordValid: (String) -> Boolean,
    private val confirmPasswordTxtState: String,
    private val buttonEnableState: Boolean,
    private val onSendButtonPressed: () -> Unit
) {

    /**
     * The arguments are positional and several share a type, so a reordering here would still
     * compile but would mix up the values.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        DefaultOtpScreen(
            modifier,
            isKeyBoardOpen,
            isAPILoading,
            onOtpChanged,
            otpTxtState,
            isResendEnabled,
            timer,
            onResendOtp,
            onPasswordChanged,
            isPasswordValid,
            passwordTxtState,
            onConfirmPasswordChanged,
            isConfirmPasswordValid,
            confirmPasswordTxtState,
            buttonEnableState,
            onSendButtonPressed
        )
    }
}
