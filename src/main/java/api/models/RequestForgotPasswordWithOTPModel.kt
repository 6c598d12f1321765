package api.models

import com.google.gson.annotations.SerializedName

/**
 * Request body that sets a new password with the OTP the server sent by e-mail.
 */
data class RequestForgotPasswordWithOTPModel(
    @SerializedName("ConfirmPassword")
    val confirmPassword: String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("Otp")
    val otp: String,
    @SerializedName("Password")
    val password: String,
)
