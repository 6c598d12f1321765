/*
 * Sets loading, then hands each preferred-location emission to MyLocationCollector.
 */
package ae.soldavik.dashboard.main

suspend fun DashboardViewModel.loadPreferredLocation() {
    _isLoading.emit(true)
    devicePreferenceRepository.getPreferredLocationFlow()?.collect(MyLocationCollector(this))
}
