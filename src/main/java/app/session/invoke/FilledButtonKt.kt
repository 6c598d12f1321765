/*
 * Provides a filled Material3 button with app defaults, the theme's medium shape and colors built
 * from the primary scheme, and forwards every argument unchanged to Button. The JvmName annotation
 * keeps the JVM class name FilledButtonKt.
 */
@file:JvmName("FilledButtonKt")

package app.session.invoke

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Default colors are computed from the current theme's colorScheme on each call, while the
 * interaction source is remembered across recompositions.
 */
@Composable
fun AppFilledButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.medium,
    colors: ButtonColors = getDefaultButtonColors(MaterialTheme.colorScheme),
    elevation: ButtonElevation = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    // Arguments are passed positionally, so their order must follow Button's parameter list.
    Button(
        onClick,
        modifier,
        enabled,
        shape,
        colors,
        elevation,
        border,
        contentPadding,
        interactionSource,
        content,
    )
}

/**
 * Both disabled colors are built the same way, from colorScheme.primary with 0.38f.
 */
private fun getDefaultButtonColors(colorScheme: ColorScheme): ButtonColors {
    val disabledContainerColor = colorScheme.primary.copy(alpha = 0.38f)
    val disabledContentColor = colorScheme.primary.copy(alpha = 0.38f)
    // ButtonColors takes container, content, disabled container and disabled content in that
    // order; enabled content uses onPrimary so it contrasts with the primary container.
    return ButtonColors(
        colorScheme.primary,
        colorScheme.onPrimary,
        disabledContainerColor,
        disabledContentColor
    )
}
