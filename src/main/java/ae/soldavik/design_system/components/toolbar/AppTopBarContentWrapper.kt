/*
 * Wraps screen content in a lambda that forwards the scaffold's inner padding unchanged.
 */
package ae.soldavik.design_system.components.toolbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal fun AppTopBarContentWrapper(
    content: @Composable (PaddingValues) -> Unit
): @Composable (PaddingValues) -> Unit = {
    content(it)
}
