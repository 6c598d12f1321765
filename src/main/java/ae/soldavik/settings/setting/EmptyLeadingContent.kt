/*
 * Provides a composable leading slot that draws nothing when invoked.
 */
package ae.soldavik.settings.setting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object EmptyLeadingContent {
    @Composable
    operator fun RowScope.invoke() = Unit
}
