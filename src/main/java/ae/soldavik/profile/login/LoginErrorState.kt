/*
 * Failed-login state holding a string resource id and a server message that may be empty.
 */
package ae.soldavik.profile.login

data class LoginErrorState(
    val errorMessageRes: Int,
    val errorMessage: String,
) : LoginState {
    override fun toString(): String {
        return "Error(errorMessageRes=$errorMessageRes, errorMessage=$errorMessage)"
    }
}
