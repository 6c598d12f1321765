/*
 * Lays out content in a full-width Column on a white background clipped to a shape, small theme
 * shape by default. Arrangement and alignment pass straight to the Column.
 */
@file:JvmName("WhiteRoundedShapeLayoutKt")

package ae.soldavik.design_system.components.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Corners come only from clip(shape); the rectangle background is cut by that clip, so
 * RectangleShape gives square corners.
 */
@Composable
fun WhiteRoundedShapeLayout(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.small,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier comes after the fill, clip and background, so its padding lands inside
    // the white area. For example, padding(16.dp) insets content 16dp from the edges, and a width
    // it sets is coerced to the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(Color.White, RectangleShape)
            .then(modifier),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = content
    )
}
