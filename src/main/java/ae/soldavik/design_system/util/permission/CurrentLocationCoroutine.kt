/*
 * Fetches the device's current location once in a coroutine and reports it through exactly one of
 * two callbacks: the location itself, or a failure when the lookup yields null.
 */
package ae.soldavik.design_system.util.permission

import ae.soldavik.common.location.getSuspendedCurrentLocation
import android.content.Context
import android.location.Location

class CurrentLocationCoroutine(
    private val context: Context,
    private val onLocationFailed: (Exception) -> Unit,
    private val onLocationResult: (Location) -> Unit,
) {
    suspend fun run() {
        val location = getSuspendedCurrentLocation(context)
        if (location == null) {
            onLocationFailed(Exception("Location is null"))
        } else {
            onLocationResult(location)
        }
    }
}
