/*
 * Animates the pager to the page after its current one, for example from page 2 to page 3.
 */
package ae.soldavik.dashboard.main

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class PagerScrollNext(private val pagerState: PagerState) {
    suspend operator fun invoke(viewModelScope: CoroutineScope) {
        pagerState.animateScrollToPage(pagerState.currentPage.plus(1))
    }
}
