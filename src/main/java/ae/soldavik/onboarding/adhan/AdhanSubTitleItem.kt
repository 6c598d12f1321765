package ae.soldavik.onboarding.adhan

import ae.soldavik.onboarding.adhan.component.AdhanSubTitle

/**
 * Runs as a content lambda; the itemScope argument's change state travels in the low bits of
 * changed and is forwarded to AdhanSubTitle.
 */
class AdhanSubTitleItem(
    private val contentPadding: t2.q_2,
    private val isNormalPosture: Boolean,
) : (O1.e_2, h2.m_2, Int) -> Unit {
    override fun invoke(
        itemScope: O1.e_2,
        composer: h2.m_2,
        changed: Int,
    ) {
        var dirty = changed
        // If bits 6 hold no state for itemScope, composerImpl.g(itemScope) decides between 4 and
        // 2, so the skip test always sees a value.
        if ((dirty and 6) == 0) {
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
        AdhanSubTitle(itemScope, contentPadding, isNormalPosture, composer, dirty and 0xe)
    }
}
