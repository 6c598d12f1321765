package registration

/**
 * The server answered a registration without an auth token: the e-mail is already registered.
 */
object RegistrationEmptyState
