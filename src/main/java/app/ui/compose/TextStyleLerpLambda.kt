/*
 * Composable content lambda that blends two text styles at a fixed fraction and provides the
 * result to content, with the base state's current color as the content color. When useOverlay is
 * set, the blended style takes overlayState's color instead of its own.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import app.ui.state.AnimatedColorState

internal class TextStyleLerpLambda(
    private val from: TextStyle,
    private val to: TextStyle,
    private val fraction: Float,
    private val baseState: AnimatedColorState,
    private val content: @Composable () -> Unit,
    private val useOverlay: Boolean,
    private val overlayState: AnimatedColorState,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        if (flags and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // lerp gives from at fraction 0 and to at 1; at 0.5, font sizes of 12sp and 16sp yield
            // 14sp.
            val style = lerp(from, to, fraction)
            val textStyle = if (useOverlay) style.copy(color = overlayState.color.value) else style
            ProvideContentColorTextStyle(
                baseState.color.value,
                textStyle,
                content,
                composer,
                0,
            )
        }
    }
}
