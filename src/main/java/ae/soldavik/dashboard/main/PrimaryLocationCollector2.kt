/*
 * Collects every primary-location emission with PrimaryLocationCollector; a null flow is skipped.
 */
package ae.soldavik.dashboard.main

suspend fun DashboardViewModel.collectPrimaryLocation() = devicePreferenceRepository.getPrimaryLocationFlow()?.collect(PrimaryLocationCollector(this))
