package ae.soldavik.prayerqibla.features.specialprayers.data.networking.api

import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosqueResponse
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosquesRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface MosqueApi {

    /**
     * An absolute URL here bypasses the Retrofit base URL, and the request object becomes the POST
     * body.
     */
    @POST("https://api.example/api/PrayerApi/GetBrideNiaMosques")
    suspend fun getMosque(
        @Body requestModel: MosquesRequest,
    ): MosqueResponse
}
