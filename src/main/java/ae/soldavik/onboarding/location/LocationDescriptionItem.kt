/*
 * Shows the centred small-body text asking the user to allow location services as one lazy-list
 * item, adding a posture-dependent top padding to the caller's content padding.
 */
package ae.soldavik.onboarding.location

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ae.soldavik.design_system.components.text.SmallBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.onboarding.OnboardingStringIds

@Composable
fun LazyItemScope.LocationDescriptionItem(contentPadding: Modifier, isNormalPosture: Boolean) {
    // Unlike the title item, no font scale is passed here, so the text keeps whatever
    // SmallBodyText uses when none is given.
    SmallBodyText(
        text = stringResource(
            OnboardingStringIds.to_use_the_prayer_and_qibla_app_to_get_the_most_accurate_prayer_times_you_must_allow_the_location_service
        ),
        modifier = contentPadding.padding(top = adaptiveDimension(isNormalPosture, 2131099659, 10)),
        textAlign = TextAlign.Center
    )
}
