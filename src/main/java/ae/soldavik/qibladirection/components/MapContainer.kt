/*
 * Shows the Google map inside a BoxWithConstraints, with a toggle button laid over it for resizing
 * the map. Each time the box content composes, it writes a padding value into the shared
 * MutableIntState. Only when both constraint sides are positive does it show the map, with
 * MapContent as its content, and it sets isMapLoaded to true once the map reports that it has
 * loaded. The toggle's checked state mirrors isMapInMinimizeState, and any change only calls
 * onMapSizeIconClicked, so the caller owns the state change.
 */
package ae.soldavik.qibladirection.components

import ae.soldavik.design_system.util.fold.adaptiveDimension
import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings

@Composable
fun MapContainer(
    isMapInMinimizeState: Boolean,
    isNormalPosture: Boolean,
    cameraPositionState: CameraPositionState,
    onMapSizeIconClicked: () -> Unit,
    padding: MutableIntState,
    isMapLoaded: MutableState<Boolean>,
    userLocation: LatLng,
    qiblaLocation: LatLng,
    context: Context,
    calculatedBearing: Float,
    isLeft: State<Boolean>
) {
    BoxWithConstraints {
        val maxHeightPx = constraints.maxHeight
        val maxWidthPx = constraints.maxWidth
        // Padding is a tenth of the smaller side of the available space
        padding.intValue = (minOf(maxWidthPx, maxHeightPx) * 0.1).toInt()

        // Skips the map when either side is zero; the padding above is still written, as 0 in that
        // case (for example, 0 by 800 gives 0).
        if (maxWidthPx > 0 && maxHeightPx > 0) {
            // These are positional flags, and only the last one varies: it is true when the map is
            // not minimized.
            val mapProperties = MapUiSettings(
                false,
                true,
                false,
                false,
                true,
                true,
                true,
                true,
                false,
                isMapInMinimizeState.not()
            )
            val mapPadding = adaptiveDimension(isNormalPosture, 2131100302, 10.dp)

            // Remembered without keys, so GoogleMap receives the same callback instance on every
            // recomposition.
            val onMapLoaded = remember {
                {
                    isMapLoaded.value = true
                }
            }

            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                properties = MapProperties(),
                uiSettings = mapProperties,
                onMapLoaded = onMapLoaded,
                contentPadding = PaddingValues(mapPadding)
            ) {
                MapContent(
                    isMapInMinimizeState = isMapInMinimizeState,
                    userLocation = userLocation,
                    qiblaLocation = qiblaLocation,
                    context = context,
                    calculatedBearing = calculatedBearing,
                    isLeft = isLeft
                )
            }

        }

        // The Boolean from the toggle is ignored, and keying on onMapSizeIconClicked builds a new
        // wrapper only when that callback changes.
        val onSizeClick = remember(onMapSizeIconClicked) {
            { _: Boolean -> onMapSizeIconClicked() }
        }
        IconToggleButton(
            checked = isMapInMinimizeState,
            onCheckedChange = onSizeClick,
            modifier = Modifier.padding(
                adaptiveDimension(isNormalPosture, 2131100257, 7.dp)
            )
        ) {
            // The value MapStatusContent returns is called directly, with the current composer and
            // 0 as its arguments.
            MapStatusContent(isNormalPosture, isMapInMinimizeState).invoke(currentComposer, 0)
        }
    }
}
