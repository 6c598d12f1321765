/*
 * Spreads the day's prayer times across a row, with one equally weighted, centred cell per prayer,
 * and builds each cell through PrayerTimeRowContent. A null list draws nothing.
 */
package ae.soldavik.prayerqibla.widget.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import app.prayer7.PrayerTime
import prayertype.PrayerType

internal class PrayerTimesListContent(

    private val prayerTimes: List<PrayerTime>?,
    private val isArabic: Boolean,
    private val allPrayerTypes: HashMap<String, PrayerType>,
    private val widget: PrayerWidgetContent,
    private val loadedImages: Map<String, ImageProvider>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {

            // Arabic layouts show the prayers in reverse order
            (if (isArabic) prayerTimes?.reversed() else prayerTimes)?.forEach { prayer ->
                val prayerTypeModel = remember(prayer) {
                    // The type is looked up by the English title even in Arabic, so map keys must
                    // match titleEng, and a missing key yields null. remember keyed on prayer
                    // keeps this state across recompositions until the prayer changes.
                    derivedStateOf {
                        allPrayerTypes[prayer.titleEng]
                    }
                }
                // defaultWeight gives each cell an equal share of the row width; for example, five
                // prayers get a fifth each.
                Row(
                    modifier = GlanceModifier.defaultWeight(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    PrayerTimeRowContent(
                        widget,
                        isArabic,
                        prayer,
                        loadedImages,
                        prayerTypeModel
                    ).invoke(this)
                }
            }


        }
    }
}
