/*
 * Gson request body that sends a list of adhan preferences together with an optional device id and
 * username.
 */
package app.adhan.request

import com.google.gson.annotations.SerializedName

data class RequestAdhanPreferenceJson(
    @SerializedName(value = "AdhanPreferences")
    val adhanPreferences: List<RequestAdhanPreference>,
    @SerializedName(value = "DeviceId")
    val deviceId: String? = null,
    @SerializedName(value = "Username")
    val username: String? = null,
)
