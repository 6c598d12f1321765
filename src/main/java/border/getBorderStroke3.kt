package border

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The thin outline of the app's cards and outlined buttons: 0.5 dp in [color], by default the
 * half-transparent onSurface colour the login cards use.
 */
@Composable
fun getBorderStroke3(color: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)): BorderStroke =
    BorderStroke(0.5.dp, color)
