package ae.soldavik.dashboard.main

import ae.soldavik.data.prayer.special_prayer.BrideNiaRepositoryImpl

/**
 * Suspends while collecting, and each emitted list goes to BrideNiaCollector.
 */
public suspend fun DashboardViewModel.collectSpecialPrayersAction() {
    (brideNiaRepository as BrideNiaRepositoryImpl).getBrideNiaList().collect(BrideNiaCollector(this))
}
