/*
 * Sends the Google sign-in request for LoginRegistrationViewModel and turns its outcome into UI
 * states. loginWithGoogle publishes LoadingState, stores the location, then passes a
 * RequestLoginModel to the repository's login along with two callbacks. onLoginSuccess saves the
 * user, sets the access token and publishes LoginRegistrationSuccessState. onGoogleLoginResult
 * maps each error to a LoginRegistrationErrorState.
 */
package ae.soldavik.profile.login_registration

import app.auth.model.LoginEmptyState
import app.auth.model.RequestLoginModel
import app.auth.model.ServerMessageError
import app.auth.model.StandardError
import ae.soldavik.data.user.auth.AuthRepositoryImpl
import logging.AppLog
import ae.soldavik.profile.login.LoadingState
import ae.soldavik.profile.R.string as StringResources
import ae.soldavik.profile.R.string as AuthStringResources
import user.UserInfo

private fun LoginRegistrationViewModel.onGoogleLoginResult(it: ServerMessageError) {

    AppLog.e("Google Login error =" + it)
    // A StandardError carries its own resource id and messages in both languages, and isArabic()
    // chooses which text goes with the resource.
    if (it is StandardError) {
        _loginRegistrationUIState.value =
            LoginRegistrationErrorState(it.messageRes, if (isArabic()) it.messageAr else it.message)
    } else {

        if (it == LoginEmptyState) {
            _loginRegistrationUIState.value =
                LoginRegistrationErrorState(AuthStringResources.the_email_or_password_provided_is_incorrect, "")
        } else {
            _loginRegistrationUIState.value =
                LoginRegistrationErrorState(StringResources.something_went_wrong, "")
        }
    }
}

private  fun LoginRegistrationViewModel.onLoginSuccess(it: UserInfo) {
    userSharedPreference.userInfo = it

    // The access token is set only when it is non-blank, but the user info is saved either way.
    if (!it.authToken.isNullOrBlank())
        apiCallHeaderManager.get().setAccessToken(it.authToken)

    _loginRegistrationUIState.value = LoginRegistrationSuccessState(it)
    syncAuthenicationData.syncLocationOnServer(this)
}

suspend fun LoginRegistrationViewModel.loginWithGoogle() {
    // Without a Google ID token, no request is sent and the generic error is shown.
    if (googleIdToken == null)
        _loginRegistrationUIState.value =
            LoginRegistrationErrorState(StringResources.something_went_wrong, "")
    else {
        _loginRegistrationUIState.emit(LoadingState.INSTANCE)

        val authentication =
            RequestLoginModel(
                appSharedPreference.deviceID,
                "ADR",
                "Google",
                code = googleIdToken!!
            )


        // The location is stored before the login call, and syncLocationOnServer runs only after a
        // success.
        syncAuthenicationData.storeLocationBeforeAuth()

            (authRepository as AuthRepositoryImpl).login(authentication,
                onSuccess = this::onLoginSuccess,
                onError = this::onGoogleLoginResult
            )

    }
}
