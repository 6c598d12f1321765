@file:JvmName("ComposeForwarders")

package ae.soldavik.design_system.util

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font

/*
 * Java callers can't name Compose functions whose JVM names carry a hyphen or a `$default` suffix
 * (`FontKt.Font$default`, `Color.copy-wmQWz5c$default`, `ColorScheme.getOnPrimary-0d7_KjU`...). These take
 * colours as the packed long the decompiled Java code holds, and pass everything else through.
 */

/** `Font$default(resId)`: the resource font with the default weight, style and loading strategy. */
fun Font(resId: Int): Font = androidx.compose.ui.text.font.Font(resId)

/** `Color.copy-wmQWz5c$default` with only the alpha given: the colour with that alpha. */
fun copy(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** `ColorScheme.getOnPrimary-0d7_KjU`. */
fun getOnPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

/** `ColorScheme.getOnPrimaryContainer-0d7_KjU`. */
fun getOnPrimaryContainer(scheme: ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()

/** `ColorScheme.getOnSurface-0d7_KjU`. */
fun getOnSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

/** `ColorScheme.getSurfaceDim-0d7_KjU`. */
fun getSurfaceDim(scheme: ColorScheme): Long = scheme.surfaceDim.value.toLong()
