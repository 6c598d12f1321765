/*
 * Supplies the row content of the Next button: a medium body text with the localized next label,
 * colored from the current Material3 color scheme. The opt-in allows the direct composer.consume
 * call below, which reads the color scheme composition local.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ae.soldavik.onboarding.syderio

import ae.soldavik.design_system.components.text.BodyTextKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt

/**
 * Object implementation of the lambda for the Next button content.
 * Displays the "Next" text.
 */
internal object NextButtonContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val text = StringResources_androidKt.stringResource(R.string.next, composer, 0)
        // Consuming the local yields the ColorScheme provided above this point in the tree. Its
        // onPrimary color is the one Material3 defines for content drawn on the primary color.
        val colorSchemeLocal: ProvidableCompositionLocal<ColorScheme> = ColorSchemeKt.getLocalColorScheme()
        BodyTextKt.MediumBodyText_8RAFikU(
            null, text, null, (composer.consume(colorSchemeLocal) as ColorScheme).`getOnPrimary-0d7_KjU`(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, composer, 0, 0, 524277,
        )
    }
}
