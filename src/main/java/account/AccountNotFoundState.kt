package account

/**
 * The server no longer knows the account (it answered 404), so it has been deleted.
 */
object AccountNotFoundState
