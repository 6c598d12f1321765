/*
 * Implements the mosque source by passing each request straight to MosqueApi.
 */
package ae.soldavik.prayerqibla.features.specialprayers.data.network.source

import ae.soldavik.prayerqibla.features.specialprayers.data.networking.api.MosqueApi
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosqueResponse
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosquesRequest

class NetworkMosqueEntityData(private val mosqueApi: MosqueApi) : MosqueEntityData {

    /**
     * Failures thrown by the Retrofit call, such as HTTP or decoding errors, reach the caller
     * unchanged.
     */
    override suspend fun getMosques(mosquesRequest: MosquesRequest): MosqueResponse =
        mosqueApi.getMosque(mosquesRequest)
}
