/*
 * Shows the location step's top image as one lazy-list item, handing OnBoardingTopImageComponent
 * the location background drawable and the location icon drawable.
 */
package ae.soldavik.onboarding.location

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ae.soldavik.onboarding.OnboardingDrawableIds
import app.ui.components.OnBoardingTopImageComponent

@Composable
fun LazyItemScope.TopImageItem() {
    OnBoardingTopImageComponent(
        imageRes1 = OnboardingDrawableIds.onboarding_location_bg,
        imageRes2 = OnboardingDrawableIds.location_on_boarding_icon,
    )
}
