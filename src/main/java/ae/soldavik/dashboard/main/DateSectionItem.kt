/*
 * Supplies the content of one lazy-list item that shows the date header. It forwards posture,
 * first/last flags, language, the day model and the two navigation callbacks to DateSectionUI,
 * unless Compose allows the item to be skipped.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.dashboard.main.components.DashboardComponentsKt
import app.prayer7.PrayerByDaysModel

/**
 * Passes its captured values straight to DateSectionUI, which takes prayerByDaysModel non-null.
 */
class DateSectionItem(
    private val isNormalPosture: Boolean,
    private val isFirstIndex: Boolean,
    private val isLastIndex: Boolean,
    private val languageCode: String,
    private val prayerByDaysModel: PrayerByDaysModel?,
    private val onNextItemClicked: () -> Unit,
    private val onPreviousItemClicked: () -> Unit,
) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * The mask 0x11 tests bit 0 and bit 4 of p3 together. Only the combination where bit 4 is set
     * and bit 0 is clear lets an already-skipping composer jump to the end of the group without
     * calling DateSectionUI.
     */
    override fun invoke(p1: androidx.compose.foundation.lazy.LazyItemScope, p2: androidx.compose.runtime.Composer, p3: Int) {
        // Example: p3 = 16 may skip when composer.skipping is true, while p3 = 17 always renders.
        if ((p3 and 0x11) == 16) {
            val composer = p2 as androidx.compose.runtime.Composer
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // p2 is passed on as DateSectionUI's composer, with 0 as its final int.
        DashboardComponentsKt.DateSectionUI(
            isNormalPosture,
            isFirstIndex,
            isLastIndex,
            languageCode,
            prayerByDaysModel!!,
            onNextItemClicked,
            onPreviousItemClicked,
            p2,
            0
        )
    }
}
