package prayer.api

import app.adhan.request.RequestAdhanPreferenceJson
import app.network.NetworkPrayerTypeModel
import app.request2.RequestPrayerByDayModel
import prayer.model.NetworkFeedbackType
import prayer.model.NetworkPrayerByDaysModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Prayer endpoints of the app's backend, on the main Retrofit instance.
 */
interface PrayerApi {
    /** Prayer times of the requested days at the requested place. */
    @POST("api/PrayerApi/GetPrayerByDays")
    suspend fun getPrayerByDays(@Body request: RequestPrayerByDayModel): List<NetworkPrayerByDaysModel>?

    /** Prayer types with their titles and icon paths (relative to the base URL). */
    @GET("api/PrayerApi/GetAllPrayerType")
    suspend fun getAllPrayerType(): List<NetworkPrayerTypeModel>?

    /** Saves the device's adhan preferences; answers with the server's message. */
    @POST("api/PrayerApi/UpdateAdhanPreference")
    suspend fun updateAdhanPreference(@Body params: RequestAdhanPreferenceJson): String

    /**
     * Special prayers (BrideNia) of the requested days at the requested place: the days that have
     * special prayers, each with their times in SpecialPrayerTimes.
     */
    @POST("api/PrayerApi/GetBrideNia")
    suspend fun getBrideNia(@Body request: RequestPrayerByDayModel): List<NetworkPrayerByDaysModel>?

    /** Feedback types for the error report. */
    @GET("api/PrayerApi/GetFeedbackTypes")
    suspend fun getFeedbackTypes(): List<NetworkFeedbackType>?
}
