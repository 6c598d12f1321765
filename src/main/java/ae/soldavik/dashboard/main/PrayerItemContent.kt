/*
 * Holds a posture flag and one day's prayer model; when invoked inside a lazy list item scope, it
 * renders IsCalculatedView with the posture and the model's isCalculated flag.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.dashboard.main.components.IsCalculatedView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.prayer7.PrayerByDaysModel

class PrayerItemContent(
    private val isNormalPosture: Boolean,
    private val prayerByDaysModel: PrayerByDaysModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        item.IsCalculatedView(
            isNormalPosture,
            prayerByDaysModel.isCalculated
        )
    }
}
