// Stand-in for maps-compose (com.google.maps.android:maps-compose), which the registry does not serve:
// a marker draws nothing; it records itself in the map's layout as a node tagged "Marker" whose
// state description is "latitude,longitude" of its state's position (and its rotation).
// The parameter list is the library's, so compiled callers pass it positionally; @JvmName keeps
// the JVM name plain (no inline-class mangling) for Java callers.
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.google.android.gms.maps.model.BitmapDescriptor

@JvmName("Marker")
@Composable
fun Marker(
    state: MarkerState = rememberMarkerState(),
    alpha: Float = 1.0f,
    anchor: Offset = Offset(0.5f, 1.0f),
    draggable: Boolean = false,
    flat: Boolean = false,
    icon: BitmapDescriptor? = null,
    infoWindowAnchor: Offset = Offset(0.5f, 0.0f),
    rotation: Float = 0.0f,
    snippet: String? = null,
    tag: Any? = null,
    title: String? = null,
    visible: Boolean = true,
    zIndex: Float = 0.0f,
    onClick: (com.google.android.gms.maps.model.Marker) -> Boolean = { false },
    onInfoWindowClick: (com.google.android.gms.maps.model.Marker) -> Unit = {},
    onInfoWindowClose: (com.google.android.gms.maps.model.Marker) -> Unit = {},
    onInfoWindowLongClick: (com.google.android.gms.maps.model.Marker) -> Unit = {},
) {
    if (!visible) return
    val position = state.position
    Box(
        Modifier
            .testTag("Marker")
            .semantics { stateDescription = "${position.latitude},${position.longitude},rotation=$rotation" }
    )
}
