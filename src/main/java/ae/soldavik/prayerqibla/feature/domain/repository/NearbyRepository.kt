/*
 * Declares the data contract for the nearby feature: a location-based listing lookup and a
 * participation submission, both suspending.
 */
package ae.soldavik.prayerqibla.feature.domain.repository

import ae.soldavik.prayerqibla.feature.data.model.Location
import ae.soldavik.prayerqibla.feature.domain.model.ParticipationResponse
import ae.soldavik.prayerqibla.feature.domain.model.RequestModel
import ae.soldavik.prayerqibla.model.Locations

interface NearbyRepository {
    /**
     * The location argument may be null.
     */
    suspend fun getNearbyListing(latLng: Locations?): List<Location>
    suspend fun performParticipation(requestModel: RequestModel): ParticipationResponse
}
