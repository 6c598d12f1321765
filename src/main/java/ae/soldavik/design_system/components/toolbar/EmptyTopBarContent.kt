/*
 * Default actions slot for the top bar, which draws nothing.
 */
package ae.soldavik.design_system.components.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val EmptyTopBarContent: @Composable RowScope.() -> Unit = {
    // No content
}
