/*
 * Login request body; Gson writes each field under its SerializedName key.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Device fields default to null; the other three default to empty strings.
 */
data class RequestLoginModel(
    @SerializedName("DeviceId") val deviceId: String? = null,
    @SerializedName("DeviceType") val deviceType: String? = null,
    @SerializedName("LoginSource") val loginSource: String? = null,
    @SerializedName("Password") val password: String = "",
    @SerializedName("Username") val username: String = "",
    @SerializedName("Code") val code: String = "",
)
