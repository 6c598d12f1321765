package ae.soldavik.profile.login_registration

import androidx.compose.runtime.State
import logging.AppLog

/**
 * Checks the current value once per call. Only the success state invokes onGoogleLoginSuccess.
 * Errors are just logged.
 */
private suspend fun LoginStateEffect(
    onGoogleLoginSuccess: () -> Unit,
    loginRegistrationUIState: State<LoginState>,
) {
    when (val state = loginRegistrationUIState.value) {
        is LoginRegistrationErrorState -> AppLog.e("loginRegistrationUIState =$state")
        LoadingState -> Unit
        is LoginRegistrationSuccessState -> {
            AppLog.d("loginRegistrationUIState =$state")
            onGoogleLoginSuccess()
        }

        UnknownState -> Unit
    }
}
