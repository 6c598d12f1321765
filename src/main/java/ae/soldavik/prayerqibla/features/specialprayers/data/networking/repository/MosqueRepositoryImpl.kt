/*
 * Implements MosquesRepository by passing each request straight to the API. Nothing here caches,
 * maps or catches, so the API's result or exception reaches the caller unchanged.
 */
package ae.soldavik.prayerqibla.features.specialprayers.data.networking.repository

import ae.soldavik.prayerqibla.features.specialprayers.data.networking.api.MosqueApi
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosqueResponse
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosquesRequest
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.repository.MosquesRepository

class MosqueRepositoryImpl(private val mosqueApi: MosqueApi) : MosquesRepository {
    override suspend fun getMosquesFromNetwork(mosquesRequest: MosquesRequest): MosqueResponse =
        mosqueApi.getMosque(mosquesRequest)
}
