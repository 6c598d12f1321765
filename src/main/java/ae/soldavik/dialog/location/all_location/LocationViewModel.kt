/*
 * Thin Hilt view model that delegates all work to LocationSearchManager. It exposes the manager's
 * loading, list, search-text and error state unchanged. Loading and search calls pass the view
 * model itself to the manager.
 */
package ae.soldavik.dialog.location.all_location

import ae.soldavik.domain.manager.location.LocationSearchManager
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LocationViewModel @Inject constructor(
    private val locationSearchManager: LocationSearchManager
) : ViewModel() {

    /**
     * These hold references to the manager's own objects, taken once at construction, so the UI
     * observes the manager's state directly.
     */
    val isLoading = locationSearchManager.isLoading
    val locationListState = locationSearchManager.locationListState
    val searchText = locationSearchManager.searchText
    val errorMessage = locationSearchManager.errorMessage

    private fun getAllCountry() = locationSearchManager.getLocationList(this)

    fun getLanguageCode(): String = locationSearchManager.getLanguageCode()


    fun getLocationList() = locationSearchManager.getLocationList(this)


    fun onSearchTextChange(text: String) =
        locationSearchManager.onSearchTextChange(text = text, this)
}
