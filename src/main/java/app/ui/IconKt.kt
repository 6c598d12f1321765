@file:JvmName("IconKt")

package app.ui

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Java view of material3's `Icon(ImageVector, ...)` for the decompiled Java lambdas, which cannot
 * call its mangled JVM name (`IconKt.Icon-ww6aTOc`): same parameters, so the same composer flags.
 * A tint of Color.Unspecified draws the vector untinted.
 */
@Composable
@JvmName("Icon")
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
}
