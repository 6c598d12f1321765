/*
 * Triggers loading of the repository's city-name mapping so later lookups find it cached.
 */
package ae.soldavik.data.user.location

// ========== Cache Preloader ==========

class CityMappingPreloader(
    private val repository: LocationRepositoryImpl,
) {
    suspend fun preload() {
        repository.locationLocalization.get().loadCityMapping()
    }
}
