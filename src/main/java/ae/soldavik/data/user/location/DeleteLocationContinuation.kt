/*
 * Deletes one stored location from the repository's location table, keyed by the geoLocationId of
 * the deletion request it was built with.
 */
package ae.soldavik.data.user.location

import app.location2.DeletePreferredLocationRequest

class DeleteLocationContinuation internal constructor(
    private val repository: LocationRepositoryImpl,
    private val requestLocationDeletePreference: DeletePreferredLocationRequest,
) {
    suspend fun delete() {
        repository.myLocationDao.deleteMyLocation(
            requestLocationDeletePreference.geoLocationId
        )
    }
}
