/*
 * Wraps the repository's single network call in a cold Flow that runs on an IO dispatcher and
 * emits at most one MosqueResponse.
 */
package ae.soldavik.prayerqibla.features.specialprayers.domain.usecase

import ae.soldavik.prayerqibla.features.specialprayers.data.network.CoroutineDispatcherProvider
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosqueResponse
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosquesRequest
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.repository.MosquesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetMosques(
    private val mosqueRepository: MosquesRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) {

    fun fetchMosques(mosquRequestRequest: MosquesRequest): Flow<MosqueResponse> = flow {
        // A null response emits nothing, so the flow completes empty. Every new collection repeats
        // the network call. flowOn moves only this upstream block onto IO and leaves the
        // collector's context unchanged.
        mosqueRepository.getMosquesFromNetwork(mosquRequestRequest)?.let { emit(it) }
    }.flowOn(coroutineDispatcherProvider.IO())

}
