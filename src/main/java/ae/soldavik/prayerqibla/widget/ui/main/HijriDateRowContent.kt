/*
 * Renders one row of the widget: the next prayer's time in 12-hour form on the left, and the
 * formatted Hijri date filling the rest of the row, aligned to the right. Each text falls back
 * when its data is missing.
 */
package ae.soldavik.prayerqibla.widget.ui.main

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextDefaults
import androidx.glance.unit.ColorProvider
import app.prayer7.PrayerByDaysModel
import app.prayer7.PrayerTime
import ae.soldavik.prayerqibla.R.color as WidgetColors
import app.time.convertTo12HourFormat

internal class HijriDateRowContent(
    private val nextPrayer: Pair<*, PrayerTime?>?,
    private val currentPrayerData: PrayerByDaysModel?
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {
            // Shows "-" when the pair, its second element or its prayerTime is null. The pair's
            // first element is never read here, which is why it is typed as a star.
            Text(
                text = "${nextPrayer?.second?.prayerTime?.let { convertTo12HourFormat(it) } ?: "-"}",
                style = TextDefaults.defaultTextStyle.copy(
                    color = ColorProvider(WidgetColors.widget_TextColor),
                    fontWeight = FontWeight.Medium
                )
            )
            // defaultWeight gives the date the width left after the time, so End alignment pushes
            // it to the row's right edge. Missing day data shows empty text rather than "-".
            Text(
                text = "${currentPrayerData?.formattedHijriDate ?: ""}",
                modifier = GlanceModifier.defaultWeight(),
                style = TextDefaults.defaultTextStyle.copy(
                    color = ColorProvider(WidgetColors.widget_TextColor),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.End
                )
            )
        }
    }
}
