/*
 * Assigns userLocation to the marker state's position, which moves the user marker there.
 */
package ae.soldavik.qibladirection.components

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState

internal suspend fun updateUserMarker(
    userMarkerState: MarkerState,
    userLocation: LatLng
) {
    userMarkerState.position = userLocation
}
