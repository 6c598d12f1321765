/*
 * Feeds Adhan preference updates to the view model via AdhanPreferenceCollector; the repository
 * must be a LocationRepositoryImpl or the cast throws.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.data.user.location.LocationRepositoryImpl

/**
 * Collects Adhan preference changes from the device-preference repository.
 */
internal suspend fun loadAdhanPreferences(viewModel: DashboardViewModel) {
    val locationRepository = viewModel.devicePreferenceRepository as LocationRepositoryImpl
    // A null flow returns at once; otherwise this suspends until the flow completes.
    locationRepository.getAdhanPreferencesFlow()?.collect(AdhanPreferenceCollector(viewModel))
}
