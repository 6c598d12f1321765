/*
 * Wraps SyderioUi as a lazy-list item. It holds the preferences, posture flag, device id and
 * update callback until the list composes it.
 */
package ae.soldavik.onboarding.syderio

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import syderio.SyderioType
import ae.soldavik.ui_model.user.device_preference.SyderioPreference

internal class SyderioListItem(
    private val syderioPreference: List<SyderioPreference>?,
    private val isNormalPosture: Boolean,
    private val deviceID: String,
    private val onUpdate: (SyderioType, Int, SyderioPreference) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // While preferences are null this row emits nothing. An empty list is not null, so it
        // still reaches SyderioUi.
        syderioPreference?.let {
            // onUpdate is handed over unchanged, so whatever SyderioUi invokes it with goes
            // straight to the caller's callback.
            SyderioUiKt.SyderioUi(isNormalPosture, deviceID, it, onUpdate, composer, 0)
        }
    }
}
