@file:JvmName("ColorValues")

package ae.soldavik.design_system.util

import androidx.compose.ui.graphics.Color

/**
 * Java callers can't unbox Compose's Color (its accessor `unbox-impl` carries a hyphen): the packed colour
 * value of a boxed Color, as the Color-taking composables expect it.
 */
fun colorValue(color: Any?): Long = (color as Color).value.toLong()
