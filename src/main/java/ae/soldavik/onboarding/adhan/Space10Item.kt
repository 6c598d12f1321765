package ae.soldavik.onboarding.adhan

import ae.soldavik.onboarding.adhan.component.Space10

class Space10Item(
    private val isNormalPosture: Boolean,
) : (O1.e_2, h2.m_2, Int) -> Unit {
    override fun invoke(
        itemScope: O1.e_2,
        composer: h2.m_2,
        changed: Int,
    ) {
        var dirty = changed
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
        // Only the itemScope bits (dirty and 0xe) are forwarded. For example, dirty 18 passes 2 to
        // Space10, and all other bits are dropped.
        Space10(itemScope, isNormalPosture, composer, dirty and 0xe)
    }
}
