// Stand-in for the compose coach-mark library (com.pseudoankit.coachmark), which the registry does
// not serve: only the members the app calls.
package com.pseudoankit.coachmark.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How the highlighted view is cut out of the overlay: its [shape], and the [padding] added around
 * the view's bounds.
 */
data class HighlightedViewConfig(
    val shape: Shape = Shape.Rect(),
    val padding: PaddingValues = PaddingValues(0.dp),
) {
    sealed interface Shape {
        /** A rectangle with rounded corners of [cornerRadius]. */
        data class Rect(val cornerRadius: Dp = 4.dp) : Shape
    }
}
