@file:JvmName("ColorSchemeColors")

package app.theme

import androidx.compose.material3.ColorScheme

/*
 * Java view of the material3 ColorScheme colours for the decompiled Java lambdas, which cannot call
 * the mangled getters (`getOnBackground-0d7_KjU`): each returns the colour packed as a long, as
 * Compose passes a Color to Java code.
 */

@JvmName("getOnBackground")
fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()
