/*
 * On first composition only, waits 200 ms and then animates the list to its first item. The Unit
 * key stops it from running again on recomposition.
 */
package ae.soldavik.settings.setting

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

@Composable
internal fun ScrollToTopEffect(lazyListState: LazyListState) {
    LaunchedEffect(Unit) {
        delay(200)
        lazyListState.animateScrollToItem(0)
    }
}
