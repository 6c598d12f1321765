/*
 * Exposes the location search state kept by LocationSearchManager (loading flag, result list,
 * search text, error message, language code) to the UI. It forwards list loading and search-text
 * changes to the manager, passing this ViewModel along with each call.
 */
package ae.soldavik.mylocation.locate_on_map

import ae.soldavik.domain.manager.location.LocationSearchManager
import androidx.lifecycle.ViewModel as LocationViewModel

class LocationSearchViewModel(
    private val locationSearchManager: LocationSearchManager,
) : LocationViewModel() {

    private fun getAllCountry() {
        locationSearchManager.getLocationList(this)

    }


    val isLoading = locationSearchManager.isLoading


    val locationListState = locationSearchManager.locationListState

    val searchText = locationSearchManager.searchText

    /**
     * Read from the manager on every access instead of being cached at construction.
     */
    val languageCode: String
        get() = locationSearchManager.getLanguageCode()



    val errorMessage = locationSearchManager.errorMessage

    fun getLocationList() {
        locationSearchManager.getLocationList(this)
    }


    fun onSearchTextChange(text: String) {
        locationSearchManager.onSearchTextChange(text, this)
    }


}
