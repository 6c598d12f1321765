/*
 * Maps an AuthResponse to UserInfo, using the requested username when the response's is null or
 * blank.
 */
package ae.soldavik.data.user.auth

import response.AuthResponse
import user.UserInfo

fun AuthResponse.asUIModel(requestedUsername: String): UserInfo {
    return UserInfo(
        authToken = authToken,
        message = message,
        username = if (!username.isNullOrBlank()) username else requestedUsername
    )
}
