/*
 * Draws the widget's header row in the primary colour. The next prayer's name sits on the left,
 * and the primary location appears as "city - country" in the remaining width, aligned to the
 * right.
 */
package ae.soldavik.prayerqibla.widget.ui.main

import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextDefaults
import androidx.glance.unit.ColorProvider
import app.prayer7.PrayerTime
import ae.soldavik.prayerqibla.R.color as WidgetColors

internal class NextPrayerHeaderContent(
    private val nextPrayer: Pair<String?, PrayerTime?>?,
    private val primaryLocation: LocationModel?
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {
            // The name comes from the pair's first element; a null pair or a null name gives empty
            // text.
            Text(
                text = nextPrayer?.first ?: "",
                style = TextDefaults.defaultTextStyle.copy(
                    color = ColorProvider(WidgetColors.widget_primary_color)
                )
            )
            // A missing city or country leaves its side blank but keeps the separator, so a null
            // location shows " - ".
            Text(
                text = "${primaryLocation?.city ?: ""} - ${primaryLocation?.country ?: ""}",
                modifier = GlanceModifier.defaultWeight(),
                style = TextDefaults.defaultTextStyle.copy(
                    color = ColorProvider(WidgetColors.widget_primary_color),
                    textAlign = TextAlign.End
                )
            )
        }

    }
}
