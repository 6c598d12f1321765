/*
 * Runs the device preference sync, then sets loading to the given value.
 */
package ae.soldavik.mylocation.list

suspend fun SyncDevicePreferenceEffect(viewModel: LocationListViewModel, isLoading: Boolean) {
    viewModel.devicePreferenceApiManager.executeTask(true)
    viewModel._isLoading.value = isLoading
}
