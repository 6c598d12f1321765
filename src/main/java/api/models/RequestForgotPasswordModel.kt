package api.models

import com.google.gson.annotations.SerializedName

/**
 * Request body that asks the server to send a password-reset OTP to the account's e-mail.
 */
data class RequestForgotPasswordModel(
    @SerializedName("UsernameOrPhoneOrEmail")
    val usernameOrPhoneOrEmail: String,
)
