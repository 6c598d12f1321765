/*
 * Renders one lazy-list item through AdhanComponentsKt.Space10 with the posture flag, skipping
 * when itemScope is unchanged and the composer is skipping.
 */
package ae.soldavik.onboarding.adhan

import ae.soldavik.onboarding.adhan.component.AdhanComponentsKt
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

class Space10Item(
    private val isNormalPosture: Boolean,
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
        // dirty and 0xe keeps only the itemScope bits; dirty 20 passes 4, marking itemScope as
        // changed.
        AdhanComponentsKt.Space10(itemScope, isNormalPosture, composer, dirty and 0xe)
    }
}
