/*
 * Describes one feedback log record for Gson; each SerializedName annotation fixes the JSON key,
 * so renaming a Kotlin property leaves the wire format unchanged.
 */
package feedback

import com.google.gson.annotations.SerializedName

/**
 * Six fields have no default and must be passed; the others fall back to fixed strings, with
 * device empty.
 */
data class FeedBackRequestModel(
    @SerializedName("Event_name")
    val eventName: String = "LocateMe",

    @SerializedName("ScreenShotData")
    val screenShotData: String,
    @SerializedName("device")
    val device: String = "",
    @SerializedName("os")
    val os: String = "Android",
    @SerializedName("log_type")
    val log_type: String = "Prayer_Locate_Me_Details",
    @SerializedName("log_time")
    val log_time: String,
    @SerializedName("appname")
    val appName: String = "Prayer_Android",
    @SerializedName("user")
    val user: String,
    @SerializedName("City_Name")
    val cityName: String,
    @SerializedName("Country_Name")
    val countryName: String,
    @SerializedName("App_Version")
    val appVersion: String
)
