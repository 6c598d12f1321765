/*
 * Animates the pager to the page before its current one, for example from page 2 to page 1.
 */
package ae.soldavik.dashboard.main

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class PagerScrollPrevious(private val pagerState: PagerState) {
    suspend operator fun invoke(viewModelScope: CoroutineScope) {
        pagerState.animateScrollToPage(pagerState.currentPage.minus(1))
    }
}
