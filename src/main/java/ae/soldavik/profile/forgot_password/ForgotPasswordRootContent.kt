/*
 * Connects ForgotPasswordViewModel to AdaptiveForgotScreen. On each composition it reads the
 * email, UI state and form-validity State holders and turns them into the plain values the screen
 * takes. A click hides the soft keyboard and then asks the view model to generate an OTP. Email
 * checks and edits reach the view model through the two reference wrappers.
 */
package ae.soldavik.profile.forgot_password

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Screen-level Composable for Forgot Password */
class ForgotPasswordRootContent(
    private val viewModel: ForgotPasswordViewModel,
    private val keyboardCurrent: SoftwareKeyboardController?,
    private val emailState: State<String>,
    private val forgotUIState: State<ForgotPasswordState>,
    private val isForgotFormValid: State<Boolean>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Fills the available space, inset by the padding the caller passes in.
        val modifier = Modifier.fillMaxSize().padding(paddingValues)

        AdaptiveForgotScreen(
            modifier = modifier,
            onForgotButtonClicked = { hideKeyboardAndRequestOtp(keyboardCurrent, viewModel) },
            isEmailValid = remember(viewModel) { IsEmailValidReference(viewModel) },
            onEmailChanged = remember(viewModel) { OnEmailChangedReference(viewModel) },
            emailTxtState = emailState.value,
            buttonEnableState = isForgotFormValid.value && forgotUIState.value !is LoadingState,
            isApiLoading = forgotUIState.value is LoadingState,
        )
    }

    /** Hides the keyboard and requests the OTP */
    private fun hideKeyboardAndRequestOtp(keyboardCurrent: SoftwareKeyboardController?, viewModel: ForgotPasswordViewModel) {
        // With no keyboard controller the hide step is skipped and the OTP request still runs.
        keyboardCurrent?.hide()
        viewModel.forgotPasswordGenerateOTP()
    }
}
