/*
 * Emits the given login state into the view model's UI state flow.
 */
package ae.soldavik.profile.login_registration

import ae.soldavik.profile.login.LoginState
internal suspend fun LoginRegistrationViewModel.setUiState(loginRegistrationUIState: LoginState) {
    _loginRegistrationUIState.emit(loginRegistrationUIState)
}
