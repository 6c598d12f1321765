/*
 * Renders one lazy-list item as the notification switch by passing its constructor's posture flag,
 * checked state and change callback to AdhanComponentsKt.AdhanSwitch, skipping the call when
 * itemScope is unchanged and the composer allows it.
 */
package ae.soldavik.onboarding.adhan

import ae.soldavik.onboarding.adhan.component.AdhanComponentsKt
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

class AdhanSwitchItem2(
    private val isNormalPosture: Boolean,
    private val isNotificationSwitchChecked: Boolean,
    private val onNotificationSwitchChange: (Boolean) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(itemScope)) 4 else 2
        }
        // Skip when nothing changed and the composer is skipping
        if ((dirty and 0x13) == 18) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Only dirty bits 1 to 3, the itemScope state, are forwarded; for example, dirty 18
        // becomes 2.
        AdhanComponentsKt.AdhanSwitch(
            itemScope,
            isNormalPosture,
            isNotificationSwitchChecked,
            onNotificationSwitchChange,
            composer,
            dirty and 0xe,
        )
    }
}
