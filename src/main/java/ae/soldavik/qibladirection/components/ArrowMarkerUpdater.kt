/*
 * Sets the arrow marker's position to what getCustomPosition returns for the user and qibla
 * locations with factor 0.89.
 */
package ae.soldavik.qibladirection.components

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState

internal suspend fun updateArrowMarker(
    arrowMarkerState: MarkerState,
    userLocation: LatLng,
    qiblaLocation: LatLng
) {
    arrowMarkerState.position =
        getCustomPosition(userLocation, qiblaLocation, 0.89f)
}
