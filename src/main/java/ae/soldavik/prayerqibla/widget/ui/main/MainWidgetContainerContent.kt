/*
 * Passes a WidgetData snapshot into the widget's PrayerTimesLayout on the given column scope. The
 * prayer time list comes from currentPrayerData, so it is null whenever that data is null.
 */
package ae.soldavik.prayerqibla.widget.ui.main

import ae.soldavik.prayerqibla.widget.ui.components.WidgetData
import androidx.compose.runtime.Composable
import androidx.glance.layout.ColumnScope

internal class MainWidgetContainerContent(
    private val widget: PrayerWidgetContent
) {
    @Composable
    operator fun invoke(scope: ColumnScope, widgetData: WidgetData) {
        // with(widget) brings PrayerTimesLayout, an extension declared inside PrayerWidgetContent,
        // into scope.
        with(widget) {
            scope.PrayerTimesLayout(
                currentPrayerData = widgetData.currentPrayerData,
                prayerTimes = widgetData.currentPrayerData?.prayerTimes,
                primaryLocation = widgetData.primaryLocationState,
                nextPrayer = widgetData.nextPrayer,
                allPrayerTypes = widgetData.allPrayerTypes,
                loadedImages = widgetData.loadedImages,
                isArabic = widgetData.isArabic
            )
        }

    }
}
