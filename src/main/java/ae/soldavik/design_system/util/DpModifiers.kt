@file:JvmName("DpModifiers")

package ae.soldavik.design_system.util

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Java callers can't name Compose's Dp-taking modifiers, whose JVM names carry a hyphen
 * (`SizeKt.size-3ABfNKs`). This takes the size in dp as a plain float, as those calls pass it.
 */
fun size(modifier: Modifier, sizeDp: Float): Modifier = modifier.size(sizeDp.dp)
