/*
 * Renders the centered daily syderio title as a lazy-list item. It adds a posture-dependent top
 * padding from adaptiveDimension to the caller's contentPadding, loads the title string, and draws
 * the string with LargeTitleText at the FONT_115 scale percentage.
 */
package ae.soldavik.onboarding.syderio

import androidx.compose.ui.text.style.TextAlign
import ae.soldavik.design_system.components.text.TitleTextKt
import androidx.compose.foundation.layout.PaddingKt
import ae.soldavik.design_system.util.fold.DeviceStateProviderKt
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import ae.soldavik.design_system.manager.FontScale
import ae.soldavik.onboarding.OnboardingStringIds

internal class TitleItem(
    private val contentPadding: Modifier,
    private val isNormalPosture: Boolean,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skipping is tried only when bit 0x10 of changed is set and bit 0x01 is clear, as with
        // changed = 16. With 17 the title is always emitted again.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Only the top padding is set; the other sides keep their defaults
        val modifier = PaddingKt.`padding-qDBjuR0`(
            contentPadding,
            0.0f,
            DeviceStateProviderKt.adaptiveDimension(isNormalPosture, 2131099781, 20, composer, 384),
            0.0f,
            0.0f,
        )
        // stringResource reads through the composer, so the title follows the current
        // configuration's locale whenever the item recomposes.
        val text = StringResources_androidKt.stringResource(OnboardingStringIds.receive_daily_syderio, composer, 0)
        // Only the title passes a font scale percentage. DescriptionItem passes 0 in the same
        // argument, and both pass TextAlign.Center (3).
        val fontScalePercentage = FontScale.FONT_115.fontScalePercentage
        TitleTextKt.LargeTitleText_8RAFikU(
            null, text, modifier, 0L, 0L, null, null, null, 0L,
            null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, fontScalePercentage, composer, 0, 0, 261113,
        )
    }
}
