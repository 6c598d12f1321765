/*
 * Captures the posture flag, switch state and change callback, and passes them unchanged to
 * AdhanSwitch when invoked inside a lazy list item.
 */
package ae.soldavik.onboarding.adhan

import ae.soldavik.onboarding.adhan.component.AdhanSwitch
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class AdhanSwitchItem(
    private val isNormalPosture: Boolean,
    private val isNotificationSwitchChecked: Boolean,
    private val onNotificationSwitchChange: (Boolean) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The arguments are positional, so their order must match the parameters of AdhanSwitch.
        AdhanSwitch(isNormalPosture, isNotificationSwitchChecked, onNotificationSwitchChange)
    }
}
