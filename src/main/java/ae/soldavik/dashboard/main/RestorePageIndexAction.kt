package ae.soldavik.dashboard.main

/**
 * Passes the page index saved in the view model to androidx.compose.foundation.pager.PagerState.scrollToPage with the pager state.
 */
public suspend fun restorePageIndexAction(pagerState: androidx.compose.foundation.pager.PagerState, viewModel: DashboardViewModel) {
    val savedPageIndex = viewModel.savedPageIndex
    pagerState.scrollToPage(savedPageIndex)
}
