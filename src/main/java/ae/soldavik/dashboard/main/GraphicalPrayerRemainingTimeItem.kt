/*
 * Shows the time left until the next prayer in a lazy list through GraphicalPrayerRemainingTime,
 * passing the progress value and the coach-mark callback along.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.dashboard.main.components.GraphicalPrayerRemainingTime
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.prayer7.PrayerTime
import prayertype.PrayerType
import spotlight.SpotLightState

@Composable
fun LazyItemScope.GraphicalPrayerRemainingTimeItem(
    isNormalPosture: Boolean,
    index: Int,
    nextPrayerTime: Pair<String, String>?,
    progress: Float,
    remainingNextPrayerTimeString: String,
    onCoachMarkDoneAction: (SpotLightState) -> Unit,
    isArabic: State<Boolean>
) {
    // The posture flag goes to isExpanded, isArabic.value to isAfter and the list index to
    // caseIndex. Reading the State here makes this item recompose when it changes.
    GraphicalPrayerRemainingTime(
        isExpanded = isNormalPosture,
        isAfter = isArabic.value,
        caseIndex = index,
        remainingTime = nextPrayerTime,
        progress = progress,
        remainingNextPrayerTimeString = remainingNextPrayerTimeString,
        onCoachMarkDoneAction = onCoachMarkDoneAction
    )
}
