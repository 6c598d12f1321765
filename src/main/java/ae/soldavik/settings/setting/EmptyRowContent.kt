/*
 * Provides a composable row slot that emits nothing when invoked.
 */
package ae.soldavik.settings.setting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object EmptyRowContent {
    @Composable
    operator fun RowScope.invoke() = Unit
}
