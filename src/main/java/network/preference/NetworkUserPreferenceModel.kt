/*
 * Groups a user's adhan, adhkar and location preference lists with a message into one Gson-mapped
 * payload; each list defaults to null, which is distinct from an empty list.
 */
package network.preference

import com.google.gson.annotations.SerializedName

data class NetworkUserPreferenceModel(
    @SerializedName("AdhanPreferences") val networkAdhanPreferences: List<NetworkAdhanPreference>? = null,
    @SerializedName("AdhkarPreferences") val networkAdhkarPreferences: List<NetworkSyderioPreference>? = null,
    @SerializedName("LocationPreferences") val networkLocationPreferences: List<NetworkLocationPreference>? = null,
    @SerializedName("Message") val message: String? = null
)
