/*
 * Shows the centred, large "current location" title as one lazy-list item, using the caller's
 * padding modifier plus a top padding that adaptiveDimension works out from the posture flag and
 * the values passed with it.
 */
package ae.soldavik.onboarding.location

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.manager.FontScale
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.onboarding.OnboardingStringIds

@Composable
fun LazyItemScope.CurrentLocationTitleItem(contentPadding: Modifier, isNormalPosture: Boolean) {
    // The font scale is fixed to FONT_115's percentage and is not taken from the caller.
    LargeTitleText(
        text = stringResource(OnboardingStringIds.current_location),
        modifier = contentPadding.padding(top = adaptiveDimension(isNormalPosture, 2131099781, 20)),
        textAlign = TextAlign.Center,
        fontScalePercentage = FontScale.FONT_115.fontScalePercentage
    )
}
