@file:JvmName("ShapeForwarders")

package app.theme

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/*
 * Java callers can't name the Dp forms of the shape functions (`RoundedCornerShape-0680j_4`,
 * `CornerSize-0680j_4`): these take the size in dp as the float the decompiled Java code holds.
 */

/** `RoundedCornerShape(size.dp)`: all four corners rounded by [sizeDp]. */
fun RoundedCornerShape(sizeDp: Float): RoundedCornerShape = RoundedCornerShape(sizeDp.dp)

/** `CornerSize(size.dp)`. */
fun CornerSize(sizeDp: Float): CornerSize = CornerSize(sizeDp.dp)
