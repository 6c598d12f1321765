package account

/**
 * An account call failed on the server: the message resource and the server's English and Arabic
 * messages.
 */
data class AccountErrorState(
    val errorMessageRes: Int,
    val errorMessage: String,
    val errorMessageAr: String,
)
