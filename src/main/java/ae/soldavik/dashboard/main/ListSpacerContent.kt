/*
 * Supplies a lazy-list item that only takes up vertical space: a full-width Spacer whose height
 * comes from adaptiveDimension for the current posture.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt

class ListSpacerContent(
    private val isNormalPosture: Boolean
) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Uses the same skip test as DateSectionItem: p3 with bit 4 set and bit 0 clear, plus a
     * skipping composer, returns before drawing the Spacer.
     */
    override fun invoke(p1: androidx.compose.foundation.lazy.LazyItemScope, p2: androidx.compose.runtime.Composer, p3: Int) {
        if ((p3 and 0x11) == 16) {
            val composer = p2 as androidx.compose.runtime.Composer
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // fillMaxWidth with 1.0f spans the whole row width. The height is whatever
        // adaptiveDimension returns for isNormalPosture, so the gap changes with posture.
        androidx.compose.foundation.layout.SpacerKt.Spacer(
            androidx.compose.foundation.layout.SizeKt.`height-3ABfNKs`(
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f),
                // 2131100326 is a dimension resource id
                DeviceStateProviderKt.adaptiveDimension(isNormalPosture, 2131100326, 90, p2, 384)
            ),
            p2, 0
        )
    }
}
