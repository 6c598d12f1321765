/*
 * Passes the coordinates to updateCoordinates, with a failure message chosen by network
 * availability.
 */
package ae.soldavik.mylocation.list

import android.content.Context
import logging.AppLog
import network.isNetworkAvailable

suspend fun UpdateCoordinatesEffect(
        lat: Double, lng: Double,
        viewModel: LocationListViewModel, context: Context,
        generalFailMessage: String, locationFailMessage: String) {
    AppLog.d("LaunchedEffect lat=$lat, lng=$lng")
    // A zero in either coordinate skips the update, so lat 0.0 with lng 55.2 does nothing.
    if (lat != 0.0 && lng != 0.0) {
        viewModel.updateCoordinates(
            lat, lng,
            if (isNetworkAvailable(context)) generalFailMessage
            else locationFailMessage
        )
    }
}
