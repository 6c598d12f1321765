/*
 * Copies the pager's current page into the view model's savedPageIndex, and writes only when the
 * two values differ.
 */
package ae.soldavik.dashboard.main

import androidx.compose.foundation.pager.PagerState

fun PagerPageSyncer(
    pagerState: PagerState,
    viewModel: DashboardViewModel
) {
    if (pagerState.currentPage != viewModel.savedPageIndex) {
        viewModel.savedPageIndex = pagerState.currentPage
    }
}
