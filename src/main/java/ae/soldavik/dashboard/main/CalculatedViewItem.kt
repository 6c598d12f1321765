/*
 * Lazy-list item that shows the calculated-times indicator for one prayer-days model and passes
 * the posture flag through unchanged.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.dashboard.main.components.IsCalculatedView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.prayer7.PrayerByDaysModel

@Composable
internal fun LazyItemScope.CalculatedViewItem(isNormalPosture: Boolean, prayerByDaysModel: PrayerByDaysModel) {
    // Only the model's isCalculated flag reaches the view.
    IsCalculatedView(isNormalPosture, prayerByDaysModel.isCalculated)
}
