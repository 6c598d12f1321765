package ae.soldavik.common.location

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class OneShotLocationListener(
    private val continuation: Continuation<Location?>,
    private val locationManager: LocationManager
) : LocationListener {

    override fun onLocationChanged(location: Location) {
        // Updates are removed on the first fix so the continuation is resumed once; resuming it
        // twice throws.
        continuation.resume(location)
        locationManager.removeUpdates(this)
    }

    // GPS off gives no fix, so the caller gets null at once and the updates are removed.
    override fun onProviderDisabled(provider: String) {
        continuation.resume(null)
        locationManager.removeUpdates(this)
    }

    override fun onProviderEnabled(provider: String) {}
}
