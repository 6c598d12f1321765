/*
 * Composable content lambda that provides key as the content color to content unless the composer
 * can skip. Every variant value takes the same path.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

internal class ScreenContentLambda(
    private val key: Color,
    private val content: @Composable () -> Unit,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                // Skips only when bit 1 is set and bit 0 is clear: flags 2 with a skipping
                // composer skips, while flags 0 or 3 always recompose.
                if (flags and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ProvideContentColor(key, content, composer, 0)
                }
            }
            else -> {
                if (flags and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ProvideContentColor(key, content, composer, 0)
                }
            }
        }
    }
}
