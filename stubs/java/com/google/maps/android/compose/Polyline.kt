// Stand-in for maps-compose (com.google.maps.android:maps-compose), which the registry does not serve:
// a polyline draws nothing; it records itself in the map's layout as a node tagged "Polyline"
// whose state description lists its points ("lat,lng;lat,lng").
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem

@Composable
fun Polyline(
    points: List<LatLng>,
    color: Color = Color.Black,
    pattern: List<PatternItem>? = null,
) {
    Box(
        Modifier
            .testTag("Polyline")
            .semantics { stateDescription = points.joinToString(";") { "${it.latitude},${it.longitude}" } }
    )
}
