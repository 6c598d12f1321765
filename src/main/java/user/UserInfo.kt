package user

/**
 * The signed-in user as kept in the user preferences (stored as JSON through Gson): the auth token
 * sent with API calls, the server's message and the user's name (the e-mail used to sign in).
 */
data class UserInfo(
    val authToken: String? = null,
    val message: String? = null,
    val username: String? = null,
)
