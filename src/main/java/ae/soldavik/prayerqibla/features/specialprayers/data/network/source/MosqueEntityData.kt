/*
 * Declares a suspending source that turns a MosquesRequest into a MosqueResponse;
 * NetworkMosqueEntityData implements it over MosqueApi.
 */
package ae.soldavik.prayerqibla.features.specialprayers.data.network.source

import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosqueResponse
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosquesRequest

interface MosqueEntityData {

    suspend fun getMosques(articleRequest: MosquesRequest): MosqueResponse
}
