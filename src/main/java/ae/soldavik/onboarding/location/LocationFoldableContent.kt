/*
 * Passes every argument unchanged to DefaultUILocation, so the location form can sit inside a
 * Box-based container. The BoxScope receiver only limits where this can be called.
 */
package ae.soldavik.onboarding.location

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

@Composable
fun BoxScope.LocationFoldableContent(
  nextClicked: () -> kotlin.Unit,
  onLocationClicked: () -> kotlin.Unit,
  isApiLoading: Boolean,
  buttonState: LocationUiState,
  locationName: String,
  isNextButtonEnabled: Boolean,
  nextButtonText: String,
) {
  DefaultUILocation(
    nextClicked,
    onLocationClicked,
    isApiLoading,
    buttonState,
    locationName,
    isNextButtonEnabled,
    nextButtonText,
  )
}
