// Stand-in for the compose coach-mark library (com.pseudoankit.coachmark), which the registry does
// not serve: only the members the app calls.
package com.pseudoankit.coachmark.shape

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The arrow of a tooltip balloon: its size, and [bias], where along the balloon's edge it points
 * (0 = start, 1 = end).
 */
sealed interface Arrow {
    val width: Dp
    val height: Dp
    val bias: Float

    /** An arrow on the balloon's top edge (the balloon stands below the view). */
    data class Top(
        override val width: Dp = 12.dp,
        override val height: Dp = 8.dp,
        override val bias: Float = 0.5f,
    ) : Arrow {
        constructor(bias: Float) : this(12.dp, 8.dp, bias)
    }

    /** An arrow on the balloon's bottom edge (the balloon stands above the view). */
    data class Bottom(
        override val width: Dp = 12.dp,
        override val height: Dp = 8.dp,
        override val bias: Float = 0.5f,
    ) : Arrow {
        constructor(bias: Float) : this(12.dp, 8.dp, bias)
    }
}
