package request

import com.google.gson.annotations.SerializedName

/**
 * Request body of the e-mail sign-up.
 */
data class RegistrationRequest(
    @SerializedName("ConfirmPassword")
    val confirmPassword: String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("Username")
    val username: String,
    @SerializedName("Password")
    val password: String,
    @SerializedName("DeviceId")
    val deviceId: String? = null,
    @SerializedName("DeviceType")
    val deviceType: String? = null,
)
