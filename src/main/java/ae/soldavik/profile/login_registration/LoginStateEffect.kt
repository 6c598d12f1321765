/*
 * Reacts to the current login UI state. Errors and successes are logged, a success also calls
 * onGoogleLoginSuccess, and the loading and unknown states do nothing.
 */
package ae.soldavik.profile.login_registration

import ae.soldavik.profile.login.LoadingState
import ae.soldavik.profile.login.LoginState
import ae.soldavik.profile.login.UnknownState
import androidx.compose.runtime.State
import logging.AppLog

private suspend fun LoginStateEffect(
    onGoogleLoginSuccess: () -> Unit,
    loginRegistrationUIState: State<LoginState>,
) {
    // The State is read once per call, so a later state change has an effect only if this function
    // is called again.
    when (val state = loginRegistrationUIState.value) {
        is LoginRegistrationErrorState -> AppLog.e("loginRegistrationUIState =$state")
        LoadingState.INSTANCE -> Unit
        is LoginRegistrationSuccessState -> {
            AppLog.d("loginRegistrationUIState =$state")
            onGoogleLoginSuccess()
        }

        UnknownState.INSTANCE -> Unit
    }
}
