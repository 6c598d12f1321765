/*
 * Turns one PrayerTime into display strings and hands them, with the current value of the type
 * State, to the widget's PrayerTimeItem.
 */
package ae.soldavik.prayerqibla.widget.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.glance.ImageProvider
import androidx.glance.layout.RowScope
import app.prayer7.PrayerTime
import prayertype.PrayerType
import app.time.convertTo12HourFormat

internal class PrayerTimeRowContent(
    private val widget: PrayerWidgetContent,
    private val isArabic: Boolean,
    private val prayer: PrayerTime,
    private val loadedImages: Map<String, ImageProvider>,
    private val prayerTypeModel: State<PrayerType?>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {
            // Arabic uses title, otherwise titleEng. If the chosen title is null it becomes "-",
            // even when the other language has one.
            val prayerName =
                (if (isArabic) prayer.title else prayer.titleEng) ?: "-"
            // A null time shows "-".
            val prayerTime = prayer.prayerTime?.let { convertTo12HourFormat(it) } ?: "-"
            widget.PrayerTimeItem(prayerName, prayerTime, prayerTypeModel.value, loadedImages)

        }
    }
}
