/*
 * Draws one prayer cell as a vertical stack: the name at 12 sp, the prayer type image from
 * GlanceImage, then the time at 11 sp, with 5 dp spacers between them. It takes strings that are
 * already formatted and applies no fallback of its own.
 */
package ae.soldavik.prayerqibla.widget.ui.main

import ae.soldavik.prayerqibla.widget.ui.components.GlanceImage
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.text.Text
import androidx.glance.text.TextDefaults
import androidx.glance.unit.ColorProvider
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import prayertype.PrayerType
import ae.soldavik.prayerqibla.R.color as WidgetColors

internal class PrayerTimeItemContent(
    private val prayerName: String,
    private val prayerTypeModel: PrayerType?,
    private val loadedImages: Map<String, ImageProvider>,
    private val prayerTime: String
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            Text(
                text = prayerName,
                style = TextDefaults.defaultTextStyle.copy(
                    color = ColorProvider(WidgetColors.widget_TextColor), fontSize = 12.sp
                )
            )
            Spacer(GlanceModifier.height(5.dp))
            // GlanceImage receives the possibly null type plus the map of loaded images, and it
            // decides how a missing type or image is shown.
            GlanceImage(
                prayerTypeModel,
                loadedImages
            )
            Spacer(GlanceModifier.height(5.dp))
            // Both texts use widget_TextColor; only their font sizes differ.
            Text(
                text = prayerTime, style = TextDefaults.defaultTextStyle.copy(
                    color = ColorProvider(WidgetColors.widget_TextColor), fontSize = 11.sp
                )
            )

        }

    }
}
