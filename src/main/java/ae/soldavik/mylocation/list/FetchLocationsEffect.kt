/*
 * Marks a fetch as pending, shows loading, and passes each emitted list to LocationListCollector;
 * a null flow leaves loading on.
 */
package ae.soldavik.mylocation.list

suspend fun FetchLocationsEffect(viewModel: LocationListViewModel) {
    viewModel.currentApiType = LocationAction.GET_LOCATION
    viewModel._isLoading.emit(true)
    viewModel.devicePreferenceRepository.getPreferredLocationFlow()?.collect {
        LocationListCollector(viewModel, it)
    }
}
