/*
 * Suspending block that stores a coordinate's longitude and latitude in two double states and then
 * animates the map camera to that coordinate at zoom 15. The states are written before the
 * suspending animation, so they hold the new values even if the animation is interrupted.
 */
package ae.soldavik.mylocation.locate_on_map

import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import androidx.compose.runtime.MutableDoubleState
class CameraMoveSuspend(
    val latLng: LatLng,
    val cameraPositionState: CameraPositionState,
    val longitudeHandle: MutableDoubleState,
    val latitudeHandle: MutableDoubleState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        longitudeHandle.doubleValue = latLng.longitude
        latitudeHandle.doubleValue = latLng.latitude

        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15.0f)
        // Suspends the calling coroutine until the camera animation finishes.
        cameraPositionState.animate(cameraUpdate, Int.MAX_VALUE)
    }
}
