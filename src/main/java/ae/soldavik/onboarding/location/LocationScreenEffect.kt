/*
 * Reacts to the current fetch state and button state in two passes on each call. The first pass
 * moves on after a successful fetch, or copies an error message id into UI state. The second pass
 * asks the view model to save or fetch a location, depending on which button state is current.
 */
package ae.soldavik.onboarding.location

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

suspend fun CoroutineScope.LocationScreenEffect(
  next: () -> Unit,
  viewModel: OnBoardingLocationViewModel,
  onBoardingLocationState: State<LocationFetchState>,
  errorMessage: MutableState<Int>,
  buttonState: State<LocationUiState>
) {
  when (val locationState = onBoardingLocationState.value) {
    is LocationStateSuccess -> {
      next()
    }

    is LocationStateLoading, is LocationStateUnknown -> Unit

    is LocationErrorState -> {
      // The error id is kept in a MutableState so the screen recomposes when it is shown.
      errorMessage.value = locationState.errorMessage
      Timber.d("ErrorMEssage - ${errorMessage.value} ")
    }
  }

  when (buttonState.value) {

    LocationStateNextPressed.INSTANCE -> {

      // Saving is skipped while the fetch state is an error, so a Next press after a failed fetch
      // does nothing here.
      if (onBoardingLocationState.value !is LocationErrorState) {
        viewModel.savedPreferredLocation()
      }

    }

    LocationStateManualPressed.INSTANCE -> {
      viewModel.getPrimaryLocation()
    }

    LocationStateErrorFetch.INSTANCE -> Unit
    LocationStateDeniedPermission.INSTANCE -> Unit
    LocationStateIdle.INSTANCE -> Unit
    LocationStateIdlePressed.INSTANCE -> Unit
  }
}
