/*
 * Contract for loading mosques: a suspending network call that turns a MosquesRequest into a
 * MosqueResponse, or null.
 */
package ae.soldavik.prayerqibla.features.specialprayers.domain.dto.repository

import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosqueResponse
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosquesRequest

interface MosquesRepository {
    suspend fun getMosquesFromNetwork(mosqueRequest: MosquesRequest): MosqueResponse?
}
