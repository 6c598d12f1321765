/*
 * Wraps the graphical countdown to the next prayer as a lazy list item. It unwraps the Arabic flag
 * from its State and passes it to GraphicalPrayerRemainingTime together with the remaining
 * arguments.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.dashboard.main.components.GraphicalPrayerRemainingTime
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import spotlight.SpotLightState

@Composable
fun LazyItemScope.GraphicalPrayerRemainingTimeItem2(
    isNormalPosture: Boolean,
    index: Int,
    nextPrayerTime: Pair<String, String>?,
    progress: Float,
    remainingNextPrayerTimeString: String,
    onCoachMarkDoneAction: (SpotLightState) -> Unit,
    isArabic: State<Boolean>,
) {
    // The argument order here differs from this function's own parameter order: the Arabic flag
    // goes second, right after the posture flag.
    GraphicalPrayerRemainingTime(
        isNormalPosture,
        isArabic.value,
        index,
        nextPrayerTime,
        progress,
        remainingNextPrayerTimeString,
        onCoachMarkDoneAction,
    )
}
