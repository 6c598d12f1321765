/*
 * Error holding a resource id and two messages; message becomes serverMessage.
 */
package app.auth.model

data class StandardError constructor(
    val messageRes: Int,
    val message: String,
    val messageAr:String
) : ServerMessageError(message)
