/*
 * Restart lambda that calls one of two providers again with the same color, text style and content
 * when its scope recomposes.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.text.ProvideTextColorAndStyle

/** Recomposition lambda; [variant] selects which color and text style provider is invoked again. */
internal class ThemedContentLambda(
    private val key: Color,
    private val modifier: TextStyle,
    private val content: @Composable () -> Unit,
    private val changed: Int,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            // updateChangedFlags applied to changed with bit 0 set forces the provider to
            // recompose instead of skipping. Variant 0 picks ProvideTextColorAndStyle, and any
            // other value picks ProvideContentColorTextStyle.
            0 -> ProvideTextColorAndStyle(key, modifier, content, composer, updateChangedFlags(changed or 1))
            else -> ProvideContentColorTextStyle(key, modifier, content, composer, updateChangedFlags(changed or 1))
        }
    }
}
