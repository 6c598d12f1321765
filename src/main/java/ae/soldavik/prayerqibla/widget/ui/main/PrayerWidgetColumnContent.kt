/*
 * Fills the text column of the next-prayer block. It calls the widget's FirstRow with the prayer
 * and location, then SecondRow with the prayer and day data, so the header sits above the
 * time/date row.
 */
package ae.soldavik.prayerqibla.widget.ui.main

import androidx.compose.runtime.Composable
import androidx.glance.layout.ColumnScope
import app.prayer7.PrayerByDaysModel
import app.prayer7.PrayerTime
import ae.soldavik.ui_model.user.device_preference.LocationModel

internal class PrayerWidgetColumnContent(
    private val widget: PrayerWidgetContent,
    private val nextPrayer: Pair<String?, PrayerTime?>?,
    private val primaryLocation: LocationModel?,
    private val currentPrayerData: PrayerByDaysModel?
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Needed because FirstRow and SecondRow are extensions declared inside
        // PrayerWidgetContent.
        with(widget) {
            scope.FirstRow(
                nextPrayer = nextPrayer, primaryLocation = primaryLocation
            )
            scope.SecondRow(nextPrayer, currentPrayerData)
        }
    }
}
