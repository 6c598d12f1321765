/*
 * Lazy-list item that inserts an empty, full-width vertical gap 25 dp tall; it draws nothing and
 * takes no input.
 */
package ae.soldavik.dashboard.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.SpacerItemContent() {
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(25.dp)
    )
}
