/*
 * One JSON entry of the bundled city file, pairing an English city name with its Arabic name.
 */
package ae.soldavik.data.user.location

import com.google.gson.annotations.SerializedName

data class LocationLocalizationModel(
    @SerializedName("englishName")
    val englishName: String,
    @SerializedName("arabicName")
    val arabicName: String,
)
