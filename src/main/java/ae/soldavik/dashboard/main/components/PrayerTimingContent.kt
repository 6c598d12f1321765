/*
 * Renders a full-width, centred banner with a clock icon and a localized message saying that
 * prayer timing is being calculated. It is returned as a composable lambda with an
 * AnimatedVisibilityScope receiver, so the caller can show it inside AnimatedVisibility. Only the
 * isNormalPosture flag changes the layout, feeding the sizes and paddings through
 * adaptiveDimension.
 */
package ae.soldavik.dashboard.main.components

import ae.soldavik.dashboard.R
import ae.soldavik.design_system.components.text.SmallBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.calculateViewColor
import app.theme.dashBoardTextColor
import ae.soldavik.design_system.components.image.AppAsyncImage

// Raw numbers passed as dimension ids are dimen resource ids.
fun PrayerTimingContent(
    isNormalPosture: Boolean,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(
        modifier = Modifier
            .background(calculateViewColor)
            .fillMaxWidth()
            .padding(vertical = adaptiveDimension(isNormalPosture, 2131100257, 7.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is sized at 24.dp like the location strip's icons, but through a different
        // dimen id.
        AppAsyncImage(
            R.drawable.clock,
            "",
            Modifier.size(adaptiveDimension(isNormalPosture, 2131099731, 24.dp))
        )
        // The text colour matches the location strip's dashBoardTextColor, while the background
        // comes from calculateViewColor on the Row.
        SmallBodyText(
            text = stringResource(R.string.your_prayer_timing_is_now_being_calculated),
            modifier = Modifier.padding(start = adaptiveDimension(isNormalPosture, 2131100013, 4.dp)),
            color = dashBoardTextColor
        )
    }
}
