/*
 * Builds the locate-on-map screen as layers inside a caller's Box: a full-size map with one
 * marker, then a search bar with a result list and a my-location button, a loader, and a map-type
 * segmented row pinned to the bottom. The caller owns the coordinates, camera state, query and
 * results, and user actions go back out through callbacks. The only state kept here is the chosen
 * map-type title, saved across recreation and turned into a MapType through MapTypeCompanion. On a
 * non-normal posture the search column and the bottom row take half the width.
 */
@file:JvmName("LocateOnMapScreenKt")

package ae.soldavik.mylocation.locate_on_map

import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import loader.ShowHideAppLoader
import searchbar.AppSearchBar

@Composable
fun BoxScope.DefaultLocateOnMapScreen(
    latitude: Double,
    longitude: Double,
    cameraPositionState: CameraPositionState,
    searchText: String,
    locationListState: List<LocationModel>,
    isEnabled: Boolean,
    onMapLongClick: (LatLng) -> Unit,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    onMyLocationClicked: () -> Unit
) {
    val isNormalPosture = LocalIsNormalPosture.current
    // Holds the selected title rather than a MapType so rememberSaveable can store it. It starts
    // at the first option.
    val selectedMapTypeState = rememberSaveable { mutableStateOf(MapTypeCompanion.mapTypeOptions.first()) }
    // The state object itself goes to MapTypeButtonRowContent so the buttons can write it, and
    // this delegated read makes the map recompose with the new type.
    val selectedMapType by selectedMapTypeState
    // Any title other than the satellite or hybrid one, such as an empty string, yields the normal
    // type.
    val mapType = MapTypeCompanion.getMapType(selectedMapType).mapType

    // Box children are drawn in order, so the map is declared first to sit beneath the search bar
    // and buttons.
    MapView(
        latitude = latitude,
        longitude = longitude,
        cameraPositionState = cameraPositionState,
        mapType = mapType,
        onMapLongClick = { latLng -> onMapLongClick(latLng) }
    )


    MapSearchBar(
        searchText = searchText,
        isEnabled = isEnabled,
        locationListState = locationListState,
        onMapLongClick = { latLng -> onMapLongClick(latLng) },
        onQueryChange = onQueryChange,
        onSearch = onSearch,
        onMyLocationClicked = onMyLocationClicked,
    )

    ShowHideAppLoader(isEnabled)

    // Alignment uses the enclosing BoxScope, which is why this composable is a BoxScope extension.
    Box(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth(if (isNormalPosture) 1f else 0.5f),
        contentAlignment = Alignment.BottomEnd
    ) {
        SingleChoiceSegmentedButtonRow(space = 0.dp) {
            MapTypeButtonRowContent(selectedMapTypeState)
        }
    }
}

@Composable
private fun MapSearchBar(
    searchText: String,
    isEnabled: Boolean,
    locationListState: List<LocationModel>,
    onMapLongClick: (LatLng) -> Unit,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    onMyLocationClicked: () -> Unit
) {
    val isNormalPosture = LocalIsNormalPosture.current
    Column(
        modifier = Modifier
            .fillMaxWidth(if (isNormalPosture) 1f else 0.5f)
    ) {
        Row(
            modifier = Modifier
                .padding(end = adaptiveDimension(isNormalPosture, 2131100302, 10.dp)),
            verticalAlignment = Alignment.Bottom
        ) {
            AppSearchBar(
                searchText,
                onQueryChange,
                onSearch,
                Modifier
                    .weight(1f)
                    .padding(adaptiveDimension(isNormalPosture, 2131100302, 10.dp)),
                MaterialTheme.colorScheme.background
            )
            // The same flag that drives the loader disables this button, so it can't be pressed
            // while isEnabled is true.
            FilledIconButton(
                onClick = { onMyLocationClicked() },
                enabled = !isEnabled,
                shape = RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131100302, 10.dp)),
                colors = IconButtonColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.onSurface,
                    disabledContainerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.5f),
                    disabledContentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                )
            ) {
                MapLoadingOverlay(isNormalPosture, isEnabled).invoke(currentComposer, 0)
            }
        }
        // The height cap makes long result lists scroll instead of covering the map, and the zero
        // minimum lets an empty list take no space.
        LazyColumn(
            modifier = Modifier
                .heightIn(min = 0.dp, max = adaptiveDimension(isNormalPosture, 2131099831, 375.dp))
                .padding(horizontal = adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
                .background(
                    MaterialTheme.colorScheme.background,
                    RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
                )
                .clip(RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)))
        ) {
            // Items are keyed by index and each receives the whole list, so the list must not
            // change between counting and reading an index.
            items(locationListState.size) { index ->
                LocationItemListContent(index, locationListState, searchText, onMapLongClick)
            }
        }
    }
}

@Composable
private fun MapView(
    latitude: Double,
    longitude: Double,
    cameraPositionState: CameraPositionState,
    mapType: MapType,
    onMapLongClick: (LatLng) -> Unit
) {
    // Keying remember on both coordinates rebuilds the derived position whenever either one
    // changes.
    val markerPosition by remember(latitude, longitude) {
        derivedStateOf { LatLng(latitude, longitude) }
    }

    // The camera state comes from the caller, so the caller can move or read the camera.
    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = MapProperties(mapType = mapType),
        uiSettings = MapUiSettings(false, true, false, false, true, true, true, true, false, true),
        // Plain clicks are ignored; a location is picked by a long click
        onMapClick = { latLng -> },
        onMapLongClick = { latLng -> onMapLongClick(latLng) }
    ) {
        // A new MarkerState is built on each recomposition, so the marker follows the current
        // coordinates.
        Marker(state = MarkerState(position = markerPosition))
    }


}

/** The marker position read through MapView's delegated state, as the compiled callers name it. */
@JvmName("MapView\$lambda\$12")
internal fun mapViewMarkerPosition(markerPosition: androidx.compose.runtime.State<LatLng>): LatLng =
    markerPosition.value
