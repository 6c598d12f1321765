package ae.soldavik.profile.login_registration

internal suspend fun LoginRegistrationViewModel.setUiState(loginRegistrationUIState: LoginState) {
    // Uses emit, unlike the direct value writes elsewhere; needs a coroutine.
    _loginRegistrationUIState.emit(loginRegistrationUIState)
}
