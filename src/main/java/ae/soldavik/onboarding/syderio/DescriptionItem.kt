/*
 * Renders the centered description text as a lazy-list item. The text comes from a string
 * resource, and the item adds a top padding that adaptiveDimension picks from the posture flag to
 * the caller's contentPadding modifier.
 */
package ae.soldavik.onboarding.syderio

import androidx.compose.ui.text.style.TextAlign
import ae.soldavik.design_system.components.text.BodyTextKt
import androidx.compose.foundation.layout.PaddingKt
import ae.soldavik.design_system.util.fold.DeviceStateProviderKt
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import ae.soldavik.onboarding.OnboardingStringIds

internal class DescriptionItem(
    private val contentPadding: Modifier,
    private val isNormalPosture: Boolean,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The item scope is unused, so the result depends only on the constructor values and the
     * composer.
     */
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skipping is considered only when bit 0x10 of changed is set and bit 0x01 is clear. So
        // changed = 16 passes this test, while 17 or 0 fail it and always recompose.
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
            DeviceStateProviderKt.adaptiveDimension(isNormalPosture, 2131099659, 10, composer, 384),
            0.0f,
            0.0f,
        )
        // Passes 0 where TitleItem passes FONT_115's percentage. The TextAlign.Center (3) value matches the
        // title so the two texts stay consistent.
        BodyTextKt.SmallBodyText_8RAFikU(
            null,
            StringResources_androidKt.stringResource(
                OnboardingStringIds.select_how_many_times_you_would_like_to_receive_syderio_in_morning_and_evening,
                composer,
                0,
            ),
            modifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, 0, composer, 0, 0,
            523257,
        )
    }
}
