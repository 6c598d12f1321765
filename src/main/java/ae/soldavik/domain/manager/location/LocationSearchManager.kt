/*
 * Keeps location-search state in flows that a screen can observe, and runs repository queries in
 * the given ViewModel's scope on the injected dispatcher. A caller passes each edit to
 * onSearchTextChange, which stores the text and starts a query. That query's result replaces the
 * list, and isLoading is true while it runs. getLocationList reruns the query for the current
 * text, but it is not held in debounceJob, so onSearchTextChange cannot cancel it.
 */
package ae.soldavik.domain.manager.location

import ae.soldavik.preference.AppPreferences
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.LocationRepository

class LocationSearchManager(
    internal val locationRepository: LocationRepository,
    private val appSharedPreference: AppPreferences,
    private val ioDispatcher: CoroutineDispatcher
) {

    internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    internal val _locationListState = MutableStateFlow<List<LocationModel>>(emptyList())
    val locationListState: StateFlow<List<LocationModel>> = _locationListState.asStateFlow()

    internal val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    /**
     * The job of the latest onSearchTextChange call; it is null until the first call.
     */
    private var debounceJob: Job? = null

    /**
     * Replaces the list with every country but leaves _isLoading unchanged.
     */
    private fun getAllCountry(viewModel: ViewModel){
        viewModel.viewModelScope.launch(ioDispatcher) {
            _locationListState.value = locationRepository.getAllCountry()
        }
    }

    fun getLanguageCode() = appSharedPreference.languageCode

    fun getLocationList(viewModel: ViewModel){
        viewModel.viewModelScope.launch(ioDispatcher) {
            _isLoading.value = true
            _locationListState.value = locationRepository.getLocationList(_searchText.value)
            _isLoading.value = false
        }
    }
    fun onSearchTextChange(text: String, viewModel: ViewModel){
        _searchText.value = text
        // Only the search started by the latest text change is kept running.
        debounceJob?.cancel()
        debounceJob = viewModel.viewModelScope.launch(ioDispatcher) {
            _isLoading.value = true
            // Reads the flow rather than text; this is the same value unless a later call has
            // already replaced it.
            val result = locationRepository.getLocationList(_searchText.value)
            // Throws CancellationException if a newer edit cancelled this job during the
            // repository call, so a stale result never overwrites the list; _isLoading is then
            // left to the newer job.
            ensureActive()
            _locationListState.value = result
            _isLoading.value = false
        }
    }
}
