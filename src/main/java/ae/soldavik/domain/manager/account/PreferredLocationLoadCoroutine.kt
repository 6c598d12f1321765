package ae.soldavik.domain.manager.account

import ae.soldavik.data.user.location.LocationPreferenceRepository

/**
 * Reads the locations saved on this device (before the user signs in) and hands them to the
 * listener.
 */
class PreferredLocationLoadCoroutine(
    private val repository: LocationPreferenceRepository,
) {
    suspend fun addListener(listener: ILocationListener) {
        try {
            listener.onLocationLoaded(ArrayList(repository.getPreferredLocation() ?: emptyList()))
        } catch (e: Exception) {
            listener.onLocationLoadFailed(e.message ?: e.toString())
        }
    }
}
