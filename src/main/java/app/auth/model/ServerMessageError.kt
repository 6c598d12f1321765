/*
 * Sealed base for errors that carry an optional server message string.
 */
package app.auth.model

sealed class ServerMessageError(val serverMessage: String? = null)
