/*
 * Emits a blank, full-width Spacer as a lazy-list item, with its height chosen by
 * adaptiveDimension from the posture flag.
 */
package ae.soldavik.onboarding.syderio

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import ae.soldavik.design_system.util.fold.DeviceStateProviderKt
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

internal class SpacerItem(
    private val isNormalPosture: Boolean,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Recomposition is skipped only when changed has bit 0x10 set and bit 0x01 clear and the
        // composer also reports skipping; otherwise the spacer is emitted again.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        SpacerKt.Spacer(
            SizeKt
                .`height-3ABfNKs`(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                    DeviceStateProviderKt.adaptiveDimension(isNormalPosture, 2131099719, 15, composer, 384),
                ),
            composer,
            0,
        )
    }
}
