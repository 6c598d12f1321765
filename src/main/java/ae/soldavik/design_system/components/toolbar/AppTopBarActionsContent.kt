/*
 * Builds the trailing action row of the top bar. When the close flag is set, an icon button that
 * calls the back callback comes first, and the caller's actions follow in the same RowScope. The
 * close icon reads the posture state while composing, so it is 24dp in normal posture and 32dp in
 * any other.
 */
package ae.soldavik.design_system.components.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Icon of the close action, sized by the device posture
@Composable
private fun CloseIconContent(
    isNormalPosture: State<Boolean>
) {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = null,
        modifier = Modifier.size(if (isNormalPosture.value) 24.dp else 32.dp)
    )
}

// Top bar actions: an optional close button followed by the caller's actions
internal fun AppTopBarActionsContent(
    isCloseAction: Boolean,
    onBackPressed: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    isNormalPosture: State<Boolean>
): @Composable RowScope.() -> Unit = {
    if (isCloseAction) {
        // Tapping close runs the same callback as back navigation.
        IconButton(onClick = onBackPressed) {
            CloseIconContent(isNormalPosture)
        }
    }
    actions()
}
