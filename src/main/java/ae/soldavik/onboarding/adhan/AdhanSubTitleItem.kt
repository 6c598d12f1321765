package ae.soldavik.onboarding.adhan

import ae.soldavik.onboarding.adhan.component.AdhanComponentsKt
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

/**
 * Runs as a content lambda; the itemScope argument's change state travels in the low bits of
 * changed and is forwarded to AdhanSubTitle.
 */
class AdhanSubTitleItem(
    private val contentPadding: Modifier,
    private val isNormalPosture: Boolean,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // If bits 6 hold no state for itemScope, composerImpl.changed(itemScope) decides between 4 and
        // 2, so the skip test always sees a value.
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
        AdhanComponentsKt.AdhanSubTitle(itemScope, contentPadding, isNormalPosture, composer, dirty and 0xe)
    }
}
