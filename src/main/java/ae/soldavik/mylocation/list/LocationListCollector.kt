/*
 * Handles one fetched list: it clears loading, then shows the placeholder and an empty list for
 * null or empty input, or else the list sorted by PrimaryDeviceComparator.
 */
package ae.soldavik.mylocation.list

import ae.soldavik.ui_model.user.device_preference.LocationModel
import logging.AppLog

suspend fun LocationListCollector(viewModel: LocationListViewModel, it: List<LocationModel>?) {
    viewModel._isLoading.value = false
    AppLog.d("MyLocationViewModel getMyLocation: $it")
    if (it.isNullOrEmpty().not()) {
        viewModel._shouldShowPlaceHolder.value = false
        // The !! holds because the check above rules out null.
        viewModel._locationListState.value = it!!.sortedWith(PrimaryDeviceComparator())
    } else {
        viewModel._shouldShowPlaceHolder.value = true
        viewModel._locationListState.value = emptyList()
    }
}
