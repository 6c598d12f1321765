package ae.soldavik.onboarding.adhan

import ae.soldavik.onboarding.adhan.component.ChooseAdanPrayerTitle

class ChooseAdhanPrayerTitleItem2(
    private val contentPadding: t2.q_2,
) : (O1.e_2, h2.m_2, Int) -> Unit {
    override fun invoke(
        itemScope: O1.e_2,
        composer: h2.m_2,
        changed: Int,
    ) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // Fills in itemScope's state before the skip test. contentPadding is not tracked by
            // this class and never adds bits.
            dirty = dirty or if ((composer as h2.q_2).g(itemScope)) 4 else 2
        }
        // Skip when nothing changed and the composer is skipping
        if ((dirty and 0x13) == 18) {
            val composerImpl = composer as h2.q_2
            if (composerImpl.B()) {
                composerImpl.O()
                return
            }
        }
        // Only bits 0xe of dirty reach ChooseAdanPrayerTitle, so the change state given covers
        // itemScope alone.
        ChooseAdanPrayerTitle(itemScope, contentPadding, composer, dirty and 0xe)
    }
}
