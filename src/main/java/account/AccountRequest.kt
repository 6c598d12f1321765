package account

import com.google.gson.annotations.SerializedName

/**
 * Request body of the account status check and the account deletion: the signed-in user and the
 * device.
 */
data class AccountRequest(
    @SerializedName("Username")
    val username: String? = null,
    @SerializedName("DeviceId")
    val deviceId: String? = null,
    @SerializedName("DeviceType")
    val deviceType: String? = null,
)
