package ae.soldavik.dashboard.main

/**
 * Passes the page index saved in the view model to Q1.G_2.s with the pager state.
 */
public suspend fun restorePageIndexAction(pagerState: Q1.G_2, viewModel: DashboardViewModel) {
    val savedPageIndex = viewModel.getSavedPageIndex()
    Q1.G_2.s(pagerState, savedPageIndex)
}
