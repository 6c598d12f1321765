package prayer.api

import app.request2.RequestPrayerByYearModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import prayer.model2.NetworkPrayerByYearsJsonModel
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Long-running endpoints of the app's backend, on the upload Retrofit instance: the prayer times of
 * the whole year for the UAE cities and the error report with its screenshots.
 */
interface YearlyPrayerApi {
    @POST("api/PrayerApi/GetPrayerByYearsUAE")
    suspend fun getPrayerByYearsUAE(@Body request: RequestPrayerByYearModel): NetworkPrayerByYearsJsonModel?

    @Multipart
    @POST("api/PrayerApi/PostFeedbackOrIncident")
    suspend fun postFeedbackOrIncident(
        @PartMap fields: MutableMap<String, RequestBody>,
        @Part files: List<MultipartBody.Part>
    ): String?
}
