package ae.soldavik.dashboard.main

/**
 * Passes the page index saved in the view model to androidx.compose.foundation.pager.PagerState.s with the pager state.
 */
public suspend fun restorePageIndexAction(pagerState: androidx.compose.foundation.pager.PagerState, viewModel: DashboardViewModel) {
    val savedPageIndex = viewModel.getSavedPageIndex()
    androidx.compose.foundation.pager.PagerState.s(pagerState, savedPageIndex)
}
