package ae.soldavik.dashboard.main

import ae.soldavik.dashboard.main.components.DateSectionUI
import app.prayer7.PrayerByDaysModel

/**
 * Passes its captured values straight to DateSectionUI. A null prayerByDaysModel is forwarded
 * unchanged.
 */
class DateSectionItem(
    private val isNormalPosture: Boolean,
    private val isFirstIndex: Boolean,
    private val isLastIndex: Boolean,
    private val languageCode: String,
    private val prayerByDaysModel: PrayerByDaysModel?,
    private val onNextItemClicked: () -> Unit,
    private val onPreviousItemClicked: () -> Unit,
) : (O1.e_2, h2.m_2, Int) -> Unit {
    override fun invoke(p1: O1.e_2, p2: h2.m_2, p3: Int) {
        // Example: p3 = 16 may skip when composer.B() is true, while p3 = 17 always renders.
        if ((p3 and 0x11) == 16) {
            val composer = p2 as h2.q_2
            if (composer.B()) {
                composer.O()
                return
            }
        }
        DateSectionUI(
            isNormalPosture,
            isFirstIndex,
            isLastIndex,
            languageCode,
            prayerByDaysModel,
            onNextItemClicked,
            onPreviousItemClicked,
            p2,
            0
        )
    }
}
