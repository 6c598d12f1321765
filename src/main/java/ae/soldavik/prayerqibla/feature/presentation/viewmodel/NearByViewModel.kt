/*
 * Runs nearby-listing and participation requests in viewModelScope and publishes each outcome as
 * Loading, Success or Error on its own StateFlow. The two flows are independent, so a
 * participation call never changes the listing state and the reverse. Collectors see Loading
 * before any request is made.
 */
package ae.soldavik.prayerqibla.feature.presentation.viewmodel

import ae.soldavik.prayerqibla.feature.domain.model.RequestModel
import ae.soldavik.prayerqibla.feature.domain.usecase.NearbyUseCase
import ae.soldavik.prayerqibla.feature.presentation.NearbyState
import ae.soldavik.prayerqibla.model.Locations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NearByViewModel(
    private val nearbyUseCase: NearbyUseCase
) : ViewModel() {

    private val _nearbyState = MutableStateFlow<NearbyState>(NearbyState.Loading)
    /**
     * Read-only view of the mutable flow, so only this class can set the state.
     */
    val nearbyState: StateFlow<NearbyState> = _nearbyState

    private val _participationState = MutableStateFlow<NearbyState>(NearbyState.Loading)
    val participationState: StateFlow<NearbyState> = _participationState

    fun loadNearby(location: Locations) {
        viewModelScope.launch {
            try {
                // Reset to Loading on each call, so a repeated load after Success or Error shows
                // progress again.
                _nearbyState.value = NearbyState.Loading
                val response = nearbyUseCase.execute(location)
                _nearbyState.value = NearbyState.Success(response)
            } catch (e: Exception) {
                // Falls back to toString when the exception has no message, so Error always
                // carries some text.
                _nearbyState.value = NearbyState.Error(e.message ?: e.toString())
            }
        }
    }

    fun participate(requestModel: RequestModel) {
        viewModelScope.launch {
            try {
                _participationState.value = NearbyState.Loading
                val response = nearbyUseCase.participation(requestModel)
                _participationState.value = NearbyState.Success(response)
            } catch (e: Exception) {
                _participationState.value = NearbyState.Error(e.message ?: e.toString())
            }
        }
    }
}
