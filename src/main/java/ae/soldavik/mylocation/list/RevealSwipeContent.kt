/*
 * Draws a delete icon for the revealed area of a swipe row, tinted with the theme's onPrimary
 * color. The horizontal padding depends on isNormalPosture.
 */
package ae.soldavik.mylocation.list

import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

/**
 * Only posture is stored; the icon and tint are the same for every instance.
 */
class RevealSwipeContent(
    val isNormalPosture: Boolean,
) {
    @Composable
    fun RowScope.Render() {
        // With a null contentDescription, accessibility services get no label for the icon.
        // CenterEnd alignment places the painted icon at the end of its bounds.
        Image(
            painter = rememberVectorPainter(Icons.Default.Delete),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = adaptiveDimension(isNormalPosture, 2131099781, 30.dp)),
            alignment = Alignment.CenterEnd,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary),
        )
    }
}
