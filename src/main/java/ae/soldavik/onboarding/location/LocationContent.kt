/*
 * Lays out the location step in a column using fixed inputs only: not loading, an idle button, no
 * location name and an enabled next button labelled to enable location services.
 */
package ae.soldavik.onboarding.location

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import ae.soldavik.onboarding.OnboardingStringIds
import androidx.compose.ui.res.stringResource

@Composable
fun LocationContent() {
    Column {
        DefaultUILocation(
            nextClicked = { LocationStateIdlePressed.INSTANCE },
            onLocationClicked = { },
            isLoading = false,
            buttonState = LocationStateIdle.INSTANCE,
            locationName = null,
            nextButtonEnabled = true,
            nextButtonText = stringResource(OnboardingStringIds.enable_location_services_button),
        )
    }
}
