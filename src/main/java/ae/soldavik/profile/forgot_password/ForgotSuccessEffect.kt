/*
 * Reacts to the current forgot-password UI state: on success it hands the entered email to the
 * caller and resets the state, and every other state is ignored.
 */
package ae.soldavik.profile.forgot_password

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import logging.AppLog

/** Forgot success effect */
fun CoroutineScope.ForgotSuccessEffect(
    onForgotSuccess: (email: String) -> Unit,
    viewModel: ForgotPasswordViewModel,
    forgotUIState: State<ForgotPasswordState>,
    emailState: State<String>,
) {
    when (forgotUIState.value) {
        is ForgotErrorUiState, LoadingState.INSTANCE, UnknownState.INSTANCE -> {}
        is SuccessState -> {
            AppLog.d("onForgotSuccess.invoke ${emailState.value}")
            onForgotSuccess(emailState.value)
            // After the reset the state falls into the no-op branch, so a later run does not
            // report the same success again.
            viewModel.onForgotUiStateUpdate(UnknownState.INSTANCE)
        }
    }
}
