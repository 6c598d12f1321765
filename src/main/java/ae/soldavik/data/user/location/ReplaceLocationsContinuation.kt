/*
 * Replaces all stored locations with those from a user preference response, attaching each city's
 * Arabic name from the city-name cache.
 */
package ae.soldavik.data.user.location

import network.preference.NetworkUserPreferenceModel

class ReplaceLocationsContinuation internal constructor(
    private val repository: LocationRepositoryImpl,
    private val networkUserPreference: NetworkUserPreferenceModel,
) {
    suspend fun replace() {
        repository.myLocationDao.deleteAllMyLocations()
        // With no location list in the response, nothing is inserted and the table stays empty
        // after the delete.
        networkUserPreference.networkLocationPreferences?.map {
            it.asEntityModel(
                repository.locationLocalization.get().getArabicCityName(it.city)
            )
        }?.let { myLocations ->
            repository.myLocationDao.upsertMyLocation(
                myLocations
            )
        }
    }

}
