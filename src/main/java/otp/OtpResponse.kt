package otp

import com.google.gson.annotations.SerializedName

/**
 * Answer of the password-reset OTP calls; [message] tells an invalid OTP or password apart.
 */
data class OtpResponse(
    @SerializedName("Message")
    val message: String? = null,
)
