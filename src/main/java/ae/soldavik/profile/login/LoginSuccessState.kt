/*
 * Successful-login state that carries the returned user info.
 */
package ae.soldavik.profile.login

import user.UserInfo

data class LoginSuccessState(
    val userModel: UserInfo,
) : LoginState {
    override fun toString(): String {
        return "Success(userModel=$userModel)"
    }
}
