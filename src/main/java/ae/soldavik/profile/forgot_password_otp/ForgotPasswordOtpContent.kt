/*
 * Connects the view model and the observed Compose state to the adaptive OTP screen. Each time
 * invoke runs, it reads the held State objects and passes their current values down as plain
 * arguments. User actions go the other way, to view-model methods. The email captured at
 * construction goes with both the resend and the submit requests. The loading flag is derived from
 * the UI state and is also used to disable the submit button.
 */
package ae.soldavik.profile.forgot_password_otp

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/**
 * State holders are kept here and read inside invoke, so a recomposition sees their latest values.
 */
internal class ForgotPasswordOtpContent(
    private val viewModel: ForgotPasswordOtpViewModel,
    private val email: String,
    private val passwordState: State<String>,
    private val confirmPasswordState: State<String>,
    private val isKeyBoardOpenState: State<Boolean>,
    private val forgotUIState: State<OtpState>,
    private val otpState: State<String>,
    private val isResendEnabledState: MutableState<Boolean>,
    private val timerState: MutableIntState,
    private val isForgotPasswordFormValidState: State<Boolean>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val modifier = Modifier.fillMaxSize().padding(paddingValues)
        // The button is enabled only when the form is valid and no request is loading. For
        // example, a valid form while the state is OtpLoadingState gives false, so the user cannot
        // submit a second time.
        AdaptiveForgotPasswordOTPScreen(
            modifier,
            isKeyBoardOpen = isKeyBoardOpenState.value,
            isAPILoading = forgotUIState.value is OtpLoadingState,
            onOtpChanged = viewModel::onOtpChanged,
            otpTxtState = otpState.value,
            isResendEnabled = isResendEnabledState.value,
            timer = timerState.intValue,
            onResendOtp = { viewModel.forgotPasswordGenerateOTP(email) },
            onPasswordChanged = viewModel::onPasswordChanged,
            isPasswordValid = viewModel::isPasswordValid,
            passwordTxtState = passwordState.value,
            onConfirmPasswordChanged = viewModel::onConfirmPasswordChanged,
            isConfirmPasswordValid = {
                isConfirmPasswordValid(
                    passwordState,
                    confirmPasswordState,
                    it
                )
            },
            confirmPasswordTxtState = confirmPasswordState.value,
            buttonEnableState = isForgotPasswordFormValidState.value && forgotUIState.value !is OtpLoadingState,
            onSendButtonPressed = { viewModel.forgotPasswordEnterOTP(email) },
        )
    }

    // Validates against the current state values; the passed text itself is not used.
    private fun isConfirmPasswordValid(
        passwordState: State<String>,
        confirmPasswordState: State<String>,
        confirmPassword: String
    ): Boolean {
        // Both stored values are read when this is called, not when the screen was composed.
        return viewModel.isConfirmPasswordValid(
            passwordState.value,
            confirmPasswordState.value
        )
    }
}
