/*
 * Gson-mapped response holding a timestamp and yearly prayer entries; missing keys stay null.
 */
package prayer.model2

import com.google.gson.annotations.SerializedName

data class NetworkPrayerByYearsJsonModel(
    @SerializedName("timestamp")
    val timestamp: String? = null,
    @SerializedName("YearlyPrayers")
    val yearlyPrayers: List<YearlyPrayer>? = null
)
