/*
 * Exposes the prayer time header as a lazy list item, passing the posture flag and the nullable
 * next prayer pair to PrayerTimeHeader.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.dashboard.main.components.PrayerTimeHeader
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.PrayerTimeHeaderItem2(
    isNormalPosture: Boolean,
    nextPrayerTime: Pair<String, String>?,
) {
    PrayerTimeHeader(
        isNormalPosture,
        nextPrayerTime
    )
}
