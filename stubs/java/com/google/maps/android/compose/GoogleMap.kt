// Stand-in for maps-compose (com.google.maps.android:maps-compose), which the registry does not serve:
// the map is a plain Box (tagged "GoogleMap", its state description the camera target
// "latitude,longitude,zoom"). As with the real map, `content` (the screen's markers and lines) and
// onMapLoaded run only once the map is ready, which needs the Maps SDK initialised: a device without
// Play services keeps a blank map. No tiles, no gestures, no projection: clicks give no LatLng.
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.maps.MapsInitializer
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
    val context = LocalContext.current
    val ready = remember { MapsInitializer.initialize(context) == ConnectionResult.SUCCESS }
    Box(
        modifier
            .testTag("GoogleMap")
            .semantics { stateDescription = "${target.target.latitude},${target.target.longitude},${target.zoom}" }
    ) {
        if (ready) content?.invoke()
    }
    LaunchedEffect(ready) {
        if (ready) onMapLoaded?.invoke()
    }
}
