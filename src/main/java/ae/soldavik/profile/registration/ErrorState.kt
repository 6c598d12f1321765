/*
 * Failure state holding a string resource id and a message text; toString prints it as Error.
 */
package ae.soldavik.profile.registration

data class ErrorState(
    val errorMessageRes: Int,
    val errorMessage: String
) : RegistrationUiState {

    override fun toString(): String =
        "Error(errorMessageRes=$errorMessageRes, errorMessage=$errorMessage)"
}
