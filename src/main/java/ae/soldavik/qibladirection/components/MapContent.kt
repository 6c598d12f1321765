/*
 * Draws the map overlay: a user marker, a qibla marker and a dotted polyline between them, plus a
 * rotated arrow marker in minimize mode. The arrow and user marker positions are set in effects
 * keyed on userLocation, so both markers move when the user location changes. In minimize mode the
 * line stops at the same getCustomPosition point, with factor 0.89, that the arrow uses, instead
 * of reaching the qibla.
 */
package ae.soldavik.qibladirection.components

import ae.soldavik.qibladirection.R
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb
import colors.Map_dotted
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberMarkerState

@Composable
fun MapContent(
    isMapInMinimizeState: Boolean,
    userLocation: LatLng,
    qiblaLocation: LatLng,
    context: Context,
    calculatedBearing: Float,
    isLeft: State<Boolean>
) {
    // ---------- Arrow/Marker state only needed in minimize mode ----------
    if (isMapInMinimizeState) {
        // This marker state exists only while minimized, so it is dropped and created again
        // whenever the mode toggles.
        val arrowMarkerState = rememberMarkerState()

        // Runs again only when userLocation changes, and each run uses the qiblaLocation value
        // current at that moment.
        LaunchedEffect(userLocation) {
            updateArrowMarker(arrowMarkerState, userLocation, qiblaLocation)
        }

        val arrowDescriptor: BitmapDescriptor? = bitmapDescriptorFromVector(
            context,
            R.drawable.qibla_arrow,
            100,
            Map_dotted.toArgb()
        )

        // The rotation is the bearing plus 80 degrees; for example, a bearing of 30 gives 110.
        val markerRotation = calculatedBearing + 80

        Marker(
            state = arrowMarkerState,
            anchor = Offset(0.5f, 0.5f),
            icon = arrowDescriptor,
            rotation = markerRotation
        )
    }

    // ---------- User marker (always visible) ----------
    val userMarkerState = rememberMarkerState()

    LaunchedEffect(userLocation) {
        updateUserMarker(userMarkerState, userLocation)
    }

    val userMarkerIcon: BitmapDescriptor? = bitmapDescriptorFromVector(
        context,
        if (isLeft.value) R.drawable.man_2 else R.drawable.man_1
    )

    Marker(
        state = userMarkerState,
        anchor = Offset(0.5f, 0.75f),
        icon = userMarkerIcon
    )

    // ---------- Qibla marker (always visible) ----------
    val qiblaMarkerState = rememberMarkerState(position = qiblaLocation)

    val qiblaMarkerIcon: BitmapDescriptor? = bitmapDescriptorFromVector(
        context,
        R.drawable.kaaba,
        100
    )

    Marker(
        state = qiblaMarkerState,
        anchor = Offset(0.5f, 0.6f),
        icon = qiblaMarkerIcon
    )

    Polyline(
        points = listOf(
            userLocation,
            if (isMapInMinimizeState) {
                // In minimize mode this second point matches the arrow's position, so the line
                // ends at the arrow.
                getCustomPosition(userLocation, qiblaLocation, 0.89f)
            } else {
                qiblaLocation
            },
        ),
        pattern = listOf(Dot(), Gap(10f)),
        color = Map_dotted,
    )
}
