// Stand-in for maps-compose (com.google.maps.android:maps-compose), which the registry does not serve:
// the camera's state. animate() moves `position` to the update's target at once (no renderer, no
// animation); an update this stand-in can't read (one built by the Play services map delegate)
// leaves the position as it is.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {

    var position: CameraPosition by mutableStateOf(position)

    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        val wrapper = update.zza()
        val target: Any? = if (wrapper is ObjectWrapper<*>) ObjectWrapper.unwrap<Any?>(wrapper) else null
        val current = position
        position = when (target) {
            is CameraPosition -> target
            is LatLng -> CameraPosition(target, current.zoom, current.tilt, current.bearing)
            is LatLngBounds -> CameraPosition(target.center, current.zoom, current.tilt, current.bearing)
            else -> current
        }
    }

    companion object {
        val Saver: Saver<CameraPositionState, CameraPosition> = Saver(
            save = { it.position },
            restore = { CameraPositionState(it) }
        )
    }
}

@Composable
fun rememberCameraPositionState(
    key: String? = null,
    init: CameraPositionState.() -> Unit = {}
): CameraPositionState = rememberSaveable(key = key, saver = CameraPositionState.Saver) {
    CameraPositionState().apply(init)
}
