/*
 * Success state wrapping the registered user's info; toString prints it as Success.
 */
package ae.soldavik.profile.registration

import user.UserInfo

data class SuccessState(
    val userModel: UserInfo
) : RegistrationUiState {

    override fun toString(): String = "Success(userModel=$userModel)"
}
