/*
 * Turns taps on a text composable into character offsets by mapping each tap through the latest
 * stored layout result and passing the offset to onClick.
 */
package ae.soldavik.design_system.components.text

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult

internal suspend fun PointerInputScope.textLayoutTap(
    layoutResult: MutableState<TextLayoutResult?>,
    onClick: (Int) -> Unit
) {
    // Taps that arrive before any layout has been stored are dropped, because the null check skips
    // onClick.
    detectTapGestures(
        onTap = { offset ->
            layoutResult.value?.let { onClick(it.multiParagraph.getOffsetForPosition(offset)) }
        }
    )
}
