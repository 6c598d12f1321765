/*
 * Runs the sync once per set flag. It clears callAPI before suspending on syncLocationData, so a
 * rerun during the sync sees false.
 */
package ae.soldavik.mylocation.list

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import logging.AppLog

suspend fun CoroutineScope.LocationSyncEffect(
    viewModel: LocationListViewModel,
    callAPI: MutableState<Boolean>,
) {
    AppLog.d("callAPI =${callAPI.value}")
    if (callAPI.value) {
        callAPI.value = false
        viewModel.syncLocationData()
    }
}
