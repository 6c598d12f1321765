/*
 * Emits the given page text set into the view model's page state flow.
 */
package ae.soldavik.profile.login_registration

internal suspend fun LoginRegistrationViewModel.setPageState(
    loginRegistrationState: LoginRegistrationTextResources,
) {
    _loginRegistrationPageState.emit(loginRegistrationState)
}
