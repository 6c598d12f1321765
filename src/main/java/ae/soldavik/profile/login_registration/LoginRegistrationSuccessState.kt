/*
 * Success UI state carrying the signed-in user, which toString labels as Success.
 */
package ae.soldavik.profile.login_registration

import ae.soldavik.profile.login.LoginState
import user.UserInfo

data class LoginRegistrationSuccessState(val userModel: UserInfo): LoginState {
    override fun toString(): String = "Success(userModel=$userModel)"
}
