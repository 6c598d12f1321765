package app.auth.model

import G8.b_2

/**
 * Password, username and code default to empty strings; the other fields default to null.
 */
data class RequestLoginModel(
    @b_2("DeviceId") val deviceId: String? = null,
    @b_2("DeviceType") val deviceType: String? = null,
    @b_2("LoginSource") val loginSource: String? = null,
    @b_2("Password") val password: String = "",
    @b_2("Username") val username: String = "",
    @b_2("Code") val code: String = "",
)
