package ae.soldavik.onboarding.adhan

import ae.soldavik.onboarding.adhan.component.AdhanSwitch

class AdhanSwitchItem2(
    private val isNormalPosture: Boolean,
    private val isNotificationSwitchChecked: Boolean,
    private val onNotificationSwitchChange: (Boolean) -> Unit,
) : (O1.e_2, h2.m_2, Int) -> Unit {
    override fun invoke(
        itemScope: O1.e_2,
        composer: h2.m_2,
        changed: Int,
    ) {
        var dirty = changed
        // The state of itemScope must be filled in before the skip test. With neither 4 nor 2 set,
        // the 0x13 check could not match.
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
        // isNormalPosture, the checked flag and the callback have no change bits here. Only
        // itemScope's state reaches AdhanSwitch, through dirty and 0xe.
        AdhanSwitch(
            itemScope,
            isNormalPosture,
            isNotificationSwitchChecked,
            onNotificationSwitchChange,
            composer,
            dirty and 0xe,
        )
    }
}
