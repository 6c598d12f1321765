/*
 * Waits half a second, then runs getLocationList only if the calling coroutine was not cancelled
 * in the meantime, so rapid inputs trigger one search.
 */
package ae.soldavik.domain.manager.location

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun LocationSearchManager.delayedLocationSearch(
    viewModel: ViewModel,
){
    delay(500) // Wait 500ms before executing search (Debounce)
    if (currentCoroutineContext().isActive) {
        getLocationList(viewModel)
    }
}
