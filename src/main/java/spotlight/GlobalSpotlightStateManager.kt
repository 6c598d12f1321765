package spotlight

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the coach-mark guide's current step for the whole app (one instance, shared by the
 * activity's and the dashboard's view models).
 */
class GlobalSpotlightStateManager {

    private val _spotlightClickState = MutableStateFlow<SpotLightState>(SpotLightHidden)
    val spotlightClickState: StateFlow<SpotLightState> = _spotlightClickState.asStateFlow()

    fun updateSpotLightClickStatus(spotlightStatus: SpotLightState) {
        _spotlightClickState.value = spotlightStatus
    }
}
