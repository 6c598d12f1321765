// Stand-in for maps-compose (com.google.maps.android:maps-compose), which the registry does not serve:
// the map is a plain Box (tagged "GoogleMap", its state description the camera target
// "latitude,longitude,zoom") in which `content` runs, so the screen's markers and lines record
// themselves as its children. No tiles, no gestures, no projection: clicks give no LatLng.
// onMapLoaded is called once, after the first composition.
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapClick: ((LatLng) -> Unit)? = null,
    onMapLongClick: ((LatLng) -> Unit)? = null,
    onMapLoaded: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    val target = cameraPositionState.position
    Box(
        modifier
            .testTag("GoogleMap")
            .semantics { stateDescription = "${target.target.latitude},${target.target.longitude},${target.zoom}" }
    ) {
        content?.invoke()
    }
    LaunchedEffect(Unit) {
        onMapLoaded?.invoke()
    }
}
