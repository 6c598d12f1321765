package registration

/**
 * A registration the server refused: the message resource and the server's English and Arabic
 * messages.
 */
data class RegistrationErrorState(
    val messageRes: Int,
    val message: String,
    val messageAr: String,
)
