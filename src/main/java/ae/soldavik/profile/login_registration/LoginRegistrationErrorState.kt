/*
 * Error UI state holding a string resource id and a message text, which callers leave empty when
 * only the resource applies.
 */
package ae.soldavik.profile.login_registration

import ae.soldavik.profile.login.LoginState
import androidx.annotation.StringRes

data class LoginRegistrationErrorState(@StringRes val errorMessageRes: Int, val errorMessage: String, ) : LoginState {
    override fun toString(): String =
        "Error(errorMessageRes=$errorMessageRes, errorMessage=$errorMessage)"
}
