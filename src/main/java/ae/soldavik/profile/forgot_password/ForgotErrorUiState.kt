/*
 * Holds a forgot-password failure, either as a string resource id or, when that id is -1, as raw
 * message text; it is one of the ForgotPasswordState values.
 */
package ae.soldavik.profile.forgot_password

data class ForgotErrorUiState(
    /** -1 when [errorMessage] holds the text to show. */
    val errorMessageRes: Int,
    val errorMessage: String,
) : ForgotPasswordState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForgotErrorUiState) return false
        if (errorMessageRes != other.errorMessageRes) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines both fields with the usual 31 multiplier, so states that are equal by equals
        // also share a hash.
        var result = errorMessageRes
        result = 31 * result + errorMessage.hashCode()
        return result
    }

    override fun toString(): String =
        "Error(errorMessageRes=$errorMessageRes, errorMessage=$errorMessage)"
}
