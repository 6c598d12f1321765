package ae.soldavik.dashboard.main

import ae.soldavik.dashboard.main.components.PrayerTimeHeader
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.prayer7.PrayerTime
import prayertype.PrayerType

@Composable
fun LazyItemScope.PrayerTimeHeaderItem(
    isNormalPosture: Boolean,
    nextPrayerTime: Pair<PrayerTime?, PrayerType?>
) {
    // Passes this lazy item scope as constraintLayoutScope; either half of the next-prayer pair
    // may be null.
    PrayerTimeHeader(
        constraintLayoutScope = this,
        isNormalPosture = isNormalPosture,
        nextPrayerTime = nextPrayerTime,
    )
}
