package ae.soldavik.prayerqibla.features.specialprayers.data.networking.api

import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosqueResponse
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosquesRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface MosqueApi {

    /**
     * A path under the Retrofit base URL (the older API's, from the settings); the request object
     * becomes the POST body.
     */
    @POST("api/PrayerApi/GetBrideNiaMosques")
    suspend fun getMosque(
        @Body requestModel: MosquesRequest,
    ): MosqueResponse
}
