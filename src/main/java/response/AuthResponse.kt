package response

import com.google.gson.annotations.SerializedName

/**
 * Answer of login and registration: the auth token sent with later calls, the server's message and
 * the user name.
 */
data class AuthResponse(
    @SerializedName("AuthToken")
    val authToken: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Username")
    val username: String? = null,
)
