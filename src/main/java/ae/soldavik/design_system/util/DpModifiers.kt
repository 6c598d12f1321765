@file:JvmName("DpModifiers")

package ae.soldavik.design_system.util

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Java callers can't name Compose's Dp-taking modifiers, whose JVM names carry a hyphen
 * (`SizeKt.size-3ABfNKs`). This takes the size in dp as a plain float, as those calls pass it.
 */
fun size(modifier: Modifier, sizeDp: Float): Modifier = modifier.size(sizeDp.dp)

/** `PaddingKt.padding-3ABfNKs`: the same padding in dp on all four sides. */
fun padding(modifier: Modifier, allDp: Float): Modifier = modifier.padding(allDp.dp)

/**
 * `PaddingKt.padding-VpY3zN4$default`: horizontal and vertical padding in dp; a set bit of
 * `defaults` (1 horizontal, 2 vertical) leaves that side at its default, 0 dp.
 */
fun padding(modifier: Modifier, horizontalDp: Float, verticalDp: Float, defaults: Int): Modifier =
    modifier.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontalDp.dp,
        vertical = if (defaults and 2 != 0) 0.dp else verticalDp.dp,
    )

/**
 * `PaddingKt.padding-qDBjuR0$default`: start, top, end and bottom padding in dp; a set bit of
 * `defaults` (1 start, 2 top, 4 end, 8 bottom) leaves that side at its default, 0 dp.
 */
fun padding(modifier: Modifier, startDp: Float, topDp: Float, endDp: Float, bottomDp: Float, defaults: Int): Modifier =
    modifier.padding(
        start = if (defaults and 1 != 0) 0.dp else startDp.dp,
        top = if (defaults and 2 != 0) 0.dp else topDp.dp,
        end = if (defaults and 4 != 0) 0.dp else endDp.dp,
        bottom = if (defaults and 8 != 0) 0.dp else bottomDp.dp,
    )
