package app.auth.model

/**
 * The server answered a login without an auth token: the e-mail or password was not accepted.
 */
object LoginEmptyState : ServerMessageError()
