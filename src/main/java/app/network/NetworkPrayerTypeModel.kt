/*
 * Gson model for one prayer type that maps the server's capitalized JSON keys to fields. Every
 * field is nullable, so a missing key leaves it null.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class NetworkPrayerTypeModel(

    @SerializedName("Id")
    val id: Int? = null,

    @SerializedName("Description")
    val description: String? = null,

    @SerializedName("IconUrl")
    val iconUrl: String? = null,

    @SerializedName("Title")
    val title: String? = null,

    @SerializedName("TitleEng")
    val titleEng: String? = null,

    @SerializedName("IconUrlv2")
    val iconUrlv2: String? = null,
)
