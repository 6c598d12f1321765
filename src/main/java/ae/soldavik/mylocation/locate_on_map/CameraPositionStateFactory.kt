/*
 * Zero-argument factory that creates a new CameraPositionState on each call and runs the init
 * callback on it before returning it.
 */
package ae.soldavik.mylocation.locate_on_map

import com.google.maps.android.compose.CameraPositionState

class CameraPositionStateFactory(private val init: (CameraPositionState) -> Unit) : () -> CameraPositionState {

    override fun invoke(): CameraPositionState {
        val cameraPositionState = CameraPositionState()
        init(cameraPositionState)
        return cameraPositionState
    }
}
