package prayer.api

import feedback.FeedBackRequestModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Locate-me feedback endpoint of the app's backend (device, city and screenshot reports).
 */
interface LocateMeApi {
    @POST("api/LocateMe/PostLocateMe")
    suspend fun postLocateMe(@Body request: List<FeedBackRequestModel>): String?
}
