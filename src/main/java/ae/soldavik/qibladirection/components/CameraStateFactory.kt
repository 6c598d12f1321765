/*
 * A lambda that builds a new default CameraPositionState each time it is called.
 */
package ae.soldavik.qibladirection.components

import com.google.maps.android.compose.CameraPositionState

val CameraStateFactory = {
    CameraPositionState()
}
