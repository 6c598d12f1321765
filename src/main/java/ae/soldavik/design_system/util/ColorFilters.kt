@file:JvmName("ColorFilters")

package ae.soldavik.design_system.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * Java view of `ColorFilter.tint(color)` (blend mode SrcIn, 5) for the decompiled Java lambdas,
 * which cannot call the mangled `ColorFilter.Companion.tint-xETnrds`: [color] is the packed Color.
 */
fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))
