/*
 * Shows a map screen where the user picks a place by search or by the device's current location,
 * and hands the chosen coordinates back through onLocationSelected. LocateOnMapScreenRoot reads
 * the search text and result list from the view model, keeps the picked latitude and longitude in
 * saveable state, and builds the callbacks. LocateOnMapScreen draws the top bar and content and
 * runs the location permission flow while its dialog flag is set. Every pick goes through one
 * select callback, which moves the camera first and then stores the coordinates.
 */
@file:JvmName("LocateOnMapScreenKt2")

package ae.soldavik.mylocation.locate_on_map

import ae.soldavik.design_system.components.toolbar.AppTopAppBar
import ae.soldavik.design_system.util.keyboardAsState
import ae.soldavik.design_system.util.permission.LocationPermission
import ae.soldavik.mylocation.R
import ae.soldavik.ui_model.user.device_preference.LocationModel
import app.screenview.TrackScreenViewEvent
import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import logging.AppLog

// --- Logic container: owns composable state, triggers, and OS interaction ---
@Composable
fun LocateOnMapScreenRoot(
  viewModel: LocationSearchViewModel = hiltViewModel(),
  onBackPressed: () -> Unit,
  onLocationSelected: (Double, Double) -> Unit,
) {
  val searchText by viewModel.searchText.collectAsState()
  val locationList by viewModel.locationListState.collectAsState()
  val scope = rememberCoroutineScope()
  // The picked coordinates start at 0.0, 0.0 and survive configuration changes through
  // rememberSaveable. They change only after a selection's camera animation has finished.
  val latitudeState = rememberSaveable {
    mutableDoubleStateOf(0.0)
  }
  val longitudeState = rememberSaveable {
    mutableDoubleStateOf(0.0)
  }
  // This is a fixed start point at zoom 10 with no tilt or bearing. It only seeds
  // cameraPositionState, so later camera moves never write back into it.
  val cameraPosition by remember {
    mutableStateOf(
      CameraPosition(
        LatLng(25.2048, 55.2708),
        10f, // Zoom level
        0f,
        0f
      )
    )
  }
  val cameraPositionState = rememberCameraPositionState {
    // Set the initial position and zoom level
    position = cameraPosition
  }
  val keyboardController = LocalSoftwareKeyboardController.current
  // The lambda below reads this delegated value each time back is pressed, so it sees the current
  // keyboard state rather than the state at composition.
  val keyboardVisible by keyboardAsState()
  // Back first closes the keyboard if it is open
  val backCallback: () -> Unit = {
    if (keyboardVisible) keyboardController?.hide() else onBackPressed()
  }
  // Moves the map to the chosen point and clears the search
  val onSelectLocation: (LatLng) -> Unit = { latLng ->
    scope.launch {
      // animate suspends until the camera move ends, so the coordinates are stored only after it
      // completes. If the scope is cancelled first, they stay unchanged. Hiding the keyboard and
      // clearing the search do not wait for this coroutine and run at once.
      cameraPositionState.animate(CameraUpdateFactory.newLatLng(latLng))
      longitudeState.doubleValue = latLng.longitude
      latitudeState.doubleValue = latLng.latitude
    }
    keyboardController?.hide()
    viewModel.onSearchTextChange("")
  }
  // The select handler clears the search through this same view model method by passing an empty
  // string.
  val onSearchTextChange: (String) -> Unit = viewModel::onSearchTextChange
  val requestLocationList: () -> Unit = {
    viewModel.getLocationList()
  }
  // The select handler goes in as onLongClick, text changes go in as onReady, and the list request
  // goes in as onInit. The latitude and longitude values are read from state here, so a new pick
  // recomposes the screen with the stored values.
  LocateOnMapScreen(
    onBack = backCallback,
    latitude = latitudeState.doubleValue,
    longitude = longitudeState.doubleValue,
    cameraPositionState = cameraPositionState,
    onLocationSelected = onLocationSelected,
    label = searchText,
    items = locationList,
    onLongClick = onSelectLocation,
    onReady = onSearchTextChange,
    onInit = requestLocationList,
  )
  TrackScreenViewEvent("Add Location Map Screen")
}

// --- Pure UI: receives data and callbacks only, no ViewModel/context/service references ---
@Composable
private fun LocateOnMapScreen(
  onBack: () -> Unit,
  latitude: Double,
  longitude: Double,
  cameraPositionState: CameraPositionState,
  onLocationSelected: (Double, Double) -> Unit,
  label: String,
  items: List<LocationModel>,
  onLongClick: (LatLng) -> Unit,
  onReady: (String) -> Unit,
  onInit: () -> Unit,
) {
  // Set to true once location is enabled and reset to false when the flow ends. It is passed to
  // ScreenContent together with showDialog.
  val permissionRequested = rememberSaveable {
    mutableStateOf(false)
  }
  val showDialog = rememberSaveable {
    mutableStateOf(false)
  }
  // LocationPermission is composed only while showDialog is true. Denial, permanent denial, a
  // result and a failure each clear the flag, which removes it from composition. A grant only
  // logs, so the dialog stays up until a result or failure arrives.
  if (showDialog.value) {
    val handleLocationPermissionDenied = {
      AppLog.d("Live Location LocationPermission onPermissionDenied")
      showDialog.value = false
      permissionRequested.value = false
    }
    val handleLocationPermissionPermanentlyDenied = {
      AppLog.d("Live Location LocationPermission onPermissionPermanentlyDenied")
      showDialog.value = false
      permissionRequested.value = false
    }
    val handleLocationPermissionGranted = {
      AppLog.d("Live Location LocationPermission onPermissionGranted")
    }
    // A device fix takes the same path as a search pick: the camera animates, the coordinates are
    // stored, the keyboard hides and the search is cleared.
    val handleLocationResult = { it: Location ->
      AppLog.d("Live Location LocationPermission onLocationResult =$it")
      showDialog.value = false
      onLongClick(LatLng(it.latitude, it.longitude))
      permissionRequested.value = false
    }
    val handleLocationFailed = { _: Exception ->
      AppLog.d("Live Location LocationPermission onLocationFailed")
      showDialog.value = false
      permissionRequested.value = false
    }
    // This marks the request as made but keeps the dialog showing while it waits for a result.
    val handleLocationEnabled = {
      AppLog.d("Live Location LocationPermission onLocationEnabled")
      permissionRequested.value = true
    }
    LocationPermission(
      onPermissionDenied = handleLocationPermissionDenied,
      onPermissionPermanentlyDenied = handleLocationPermissionPermanentlyDenied,
      onPermissionGranted = handleLocationPermissionGranted,
      onLocationResult = handleLocationResult,
      onLocationFailed = handleLocationFailed,
      onLocationEnabled = handleLocationEnabled,
    )
  }
  // The top bar actions receive onLocationSelected along with the current picked coordinates, so
  // confirming reports the last stored point.
  AppTopAppBar(
    title = stringResource(R.string.locate_on_map),
    onBackPressed = onBack,
    actions = {
      TopBarContent(
        onLocationSelected,
        latitude,
        longitude,
      ).invoke(this, currentComposer, 0)
    },
    content = { paddingValues ->
      ScreenContent(
        latitude,
        longitude,
        cameraPositionState,
        label,
        items,
        onLongClick,
        onReady,
        onInit,
        showDialog,
        permissionRequested,
      ).invoke(paddingValues, currentComposer, 0)
    },
  )
}
