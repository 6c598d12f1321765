/*
 * Lays out the next-prayer block as the prayer icon, a 10 dp gap, then a full-width column. That
 * column holds the header row and the time/Hijri date row. The constructor data is only passed
 * down, to the widget's LoadNextPrayerIcon and to PrayerWidgetColumnContent, which then calls the
 * widget's FirstRow and SecondRow.
 */
package ae.soldavik.prayerqibla.widget.ui.main

import androidx.compose.runtime.Composable
import androidx.glance.ImageProvider
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.GlanceModifier
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.width
import androidx.compose.ui.unit.dp
import app.prayer7.PrayerByDaysModel
import app.prayer7.PrayerTime
import prayertype.PrayerType
import ae.soldavik.ui_model.user.device_preference.LocationModel

internal class NextPrayerRowContent(
    private val widget: PrayerWidgetContent,
    private val nextPrayer: Pair<String?, PrayerTime?>?,
    private val allPrayerTypes: HashMap<String, PrayerType>,
    private val loadedImages: Map<String, ImageProvider>,
    private val primaryLocation: LocationModel?,
    private val currentPrayerData: PrayerByDaysModel?
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {
            // The icon call gets the next prayer together with the type map and the loaded images;
            // this class does no lookup of its own.
            widget.LoadNextPrayerIcon(
                nextPrayer = nextPrayer, allPrayerTypes = allPrayerTypes, loadedImages = loadedImages
            )
            Spacer(GlanceModifier.width(10.dp))
            // fillMaxWidth gives the column the row's width, which the weighted, right-aligned
            // texts inside it need in order to reach the edge.
            Column(modifier = GlanceModifier.fillMaxWidth()) {
                // this is the new column's ColumnScope, so the header and date rows stack
                // vertically.
                PrayerWidgetColumnContent(
                    widget = widget,
                    nextPrayer = nextPrayer,
                    primaryLocation = primaryLocation,
                    currentPrayerData = currentPrayerData
                ).invoke(this)

            }

        }
    }
}
