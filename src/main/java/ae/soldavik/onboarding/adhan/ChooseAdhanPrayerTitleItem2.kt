/*
 * Renders one lazy-list item as the prayer chooser title with contentPadding, skipping when
 * itemScope is unchanged and the composer is skipping.
 */
package ae.soldavik.onboarding.adhan

import ae.soldavik.onboarding.adhan.component.AdhanComponentsKt
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

class ChooseAdhanPrayerTitleItem2(
    private val contentPadding: Modifier,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // Example: changed 16 with an unchanged itemScope gives dirty 18, which passes the
            // skip test; a changed itemScope gives 20, masked to 16, so the item recomposes.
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
        AdhanComponentsKt.ChooseAdanPrayerTitle(itemScope, contentPadding, composer, dirty and 0xe)
    }
}
