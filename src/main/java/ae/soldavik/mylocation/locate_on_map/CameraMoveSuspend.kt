package ae.soldavik.mylocation.locate_on_map

import C9.A_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import h2.V_2

class CameraMoveSuspend(
    val latLng: LatLng,
    val cameraPositionState: CameraPositionState,
    val longitudeHandle: V_2,
    val latitudeHandle: V_2,
) : suspend (A_2) -> Unit {

    override suspend fun invoke(scope: A_2) {
        // The coordinates are stored before the animation, so they are already updated even if the
        // animation is cancelled.
        setLongitude(longitudeHandle, latLng.longitude)
        setLatitude(latitudeHandle, latLng.latitude)

        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15.0f)
        // Zooms to level 15. Int.MAX_VALUE is the library's default duration argument.
        cameraPositionState.animate(cameraUpdate, Int.MAX_VALUE)
    }
}
