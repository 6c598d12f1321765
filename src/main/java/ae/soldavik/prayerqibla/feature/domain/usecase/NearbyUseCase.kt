/*
 * Forwards each call unchanged to the injected NearbyRepository, so callers reach the data layer
 * only through execute and participation.
 */
package ae.soldavik.prayerqibla.feature.domain.usecase

import ae.soldavik.prayerqibla.feature.data.model.Location
import ae.soldavik.prayerqibla.feature.domain.model.ParticipationResponse
import ae.soldavik.prayerqibla.feature.domain.model.RequestModel
import ae.soldavik.prayerqibla.feature.domain.repository.NearbyRepository
import ae.soldavik.prayerqibla.model.Locations

class NearbyUseCase(private val repository: NearbyRepository) {
    /**
     * Always passes a non-null Locations, though the repository also accepts null.
     */
    suspend fun execute(request: Locations): List<Location> = repository.getNearbyListing(request)
    suspend fun participation(requestModel: RequestModel): ParticipationResponse = repository.performParticipation(requestModel)
}
