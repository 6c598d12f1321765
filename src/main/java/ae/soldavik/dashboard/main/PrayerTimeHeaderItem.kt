/*
 * Shows the prayer-time header in a lazy list, passing the posture flag as isHighlighted and the
 * next-prayer pair as header.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.dashboard.main.components.PrayerTimeHeader
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.prayer7.PrayerTime
import prayertype.PrayerType

@Composable
fun LazyItemScope.PrayerTimeHeaderItem(
    isNormalPosture: Boolean,
    nextPrayerTime: Pair<String, String>?
) {
    // The next-prayer pair (name, time) may be null.
    PrayerTimeHeader(
        isHighlighted = isNormalPosture,
        header = nextPrayerTime,
    )
}
