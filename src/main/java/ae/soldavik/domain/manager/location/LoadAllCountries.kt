/*
 * Fetches all countries with the loading flag raised, and publishes an empty list when the
 * repository returns null.
 */
package ae.soldavik.domain.manager.location

suspend fun LocationSearchManager.loadAllCountries() {
    _isLoading.emit(true)
    val countryList = locationRepository.getAllCountry()
    _isLoading.emit(false)

    _locationListState.emit(countryList ?: emptyList())
}
