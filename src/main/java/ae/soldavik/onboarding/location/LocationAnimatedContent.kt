/*
 * Chooses the onboarding location layout from the animation target. True shows DefaultUILocation
 * directly, and false wraps LocationFoldableContent in FoldableCentreUIContainer. Both branches
 * get the same callbacks and state unchanged, so the two layouts differ only in the container
 * around them.
 */
package ae.soldavik.onboarding.location

import ae.soldavik.design_system.components.layout.FoldableCentreUIContainer
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

@Composable
fun AnimatedContentScope.LocationAnimatedContent(
  targetState: Boolean,
  nextClicked: () -> Unit,
  onLocationClicked: () -> Unit,
  isApiLoading: Boolean,
  buttonState: LocationUiState,
  locationName: String,
  isNextButtonEnabled: Boolean,
  nextButtonText: String,
) {
  // The AnimatedContentScope receiver is not used in the body. Flipping targetState just swaps
  // which branch is composed.
  when (targetState) {
    true -> DefaultUILocation(
      nextClicked,
      onLocationClicked,
      isApiLoading,
      buttonState,
      locationName,
      isNextButtonEnabled,
      nextButtonText,
    )

    false -> FoldableCentreUIContainer {
      LocationFoldableContent(
        nextClicked = nextClicked,
        onLocationClicked = onLocationClicked,
        isApiLoading = isApiLoading,
        buttonState = buttonState,
        locationName = locationName,
        isNextButtonEnabled = isNextButtonEnabled,
        nextButtonText = nextButtonText,
      )
    }
  }
}
