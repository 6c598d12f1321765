/*
 * Builds the saved-locations screen. The root composable collects the view model's list, error,
 * permission, live-location and loading flows, and keeps local flags for which sheet, dialog or
 * location request is active. The action sheet, the permission flow and the manual picker each end
 * in a save through the view model. A live location that arrives while a locate request is pending
 * is saved once, and that clears the flags. Errors open a dialog whose confirm button either
 * retries the last request kind or opens settings, depending on the permission state, while the
 * inner screen refreshes its time on each system clock broadcast.
 */
@file:JvmName("MyLocationScreenKt")

package ae.soldavik.mylocation.list

import ae.soldavik.common.broadcast.TimeTickReceiver
import ae.soldavik.design_system.components.toolbar.AppTopAppBar
import ae.soldavik.design_system.dialog.AppAlertDialog
import ae.soldavik.design_system.manager.FontScale
import ae.soldavik.design_system.util.permission.LocationPermission
import ae.soldavik.design_system.util.permission.isLocationPermissionGranted
import ae.soldavik.design_system.util.permission.showSettingsScreen
import ae.soldavik.dialog.location.all_location.ShowLocationDialog
import ae.soldavik.dialog.location.location_action.LocationActionSheetDialogue
import ae.soldavik.ui_model.user.device_preference.LocationModel
import android.content.IntentFilter
import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import logging.AppLog
import network.isNetworkAvailable
import ae.soldavik.mylocation.R.string as StringResources

@Composable
fun MyLocationScreenRoot(
    viewModel: LocationListViewModel = hiltViewModel(),
    onSelectLocateOnMap: () -> Unit,
    latitude: Double,
    longitude: Double,
) {
    // Resolved during composition so that the non-composable callbacks and effects below can pass
    // them on; the location-result callback chooses between them by checking the network at that
    // moment.
    val noInternetMsg = stringResource(R.string.please_check_your_internet_connection)
    val somethingWentWrong = stringResource(R.string.something_went_wrong)
    val locationListState by viewModel.locationListState.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    val permissionError by viewModel.locationPermissionError.collectAsState()
    val liveLocation by viewModel.liveLocation.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()

    // Starts true so the first composition loads the list; the error dialog sets it back to true
    // to retry a failed load.
    var shouldLoadLocations by remember { mutableStateOf(true) }
    // Kept so that confirming the error dialog can retry deleting the same item; dismissing the
    // dialog clears it.
    var locationToDelete by remember { mutableStateOf<LocationModel?>(null) }
    // Holds the location awaiting primary confirmation or the one last saved, and the ADD_LOCATION
    // retry saves it again.
    var selectedLocation by remember { mutableStateOf<LocationModel?>(null) }

    val isArabic = viewModel.isArabic()
    // Keyed on the value read in this composition, so a changed language value rebuilds the
    // derived state that the list receives.
    val mayBeIsArabicLocal by remember(isArabic) { derivedStateOf { viewModel.isArabic() } }

    // These flags use rememberSaveable, so they survive configuration changes, unlike the plain
    // remember values above.
    var showActionSheet by rememberSaveable { mutableStateOf(false) }
    var showSavedLocations by rememberSaveable { mutableStateOf(false) }
    var requestCurrentLocation by rememberSaveable { mutableStateOf(false) }
    var isLocateOnMap by rememberSaveable { mutableStateOf(false) }
    var showPrimaryDialog by rememberSaveable { mutableStateOf(false) }

    val context = LocalContext.current
    val isLocationGranted = isLocationPermissionGranted(context)
    // Keyed on the permission check, so a grant or revoke seen at recomposition resets it; the row
    // click handler also refreshes it, and saves pass its negation.
    var isLocationEnabled by remember(isLocationGranted) { mutableStateOf(isLocationPermissionGranted(context)) }

    // Reloads the saved locations whenever a reload is requested
    LaunchedEffect(shouldLoadLocations) {
        // The guard is needed because setting the flag back to false restarts this effect; without
        // it, that restart would fetch the list a second time.
        if (shouldLoadLocations) {
            viewModel.getMyLocation()
            shouldLoadLocations = false
        }
    }

    // Restarts whenever the caller passes new coordinates, and forwards both messages for the view
    // model to report on failure.
    LaunchedEffect(latitude, longitude) {
        UpdateCoordinatesEffect(latitude, longitude, viewModel, context, somethingWentWrong, noInternetMsg)
    }

    // Asks whether to make the tapped location primary; confirming acts only if a selection is
    // still held, and dismissing drops it.
    AppAlertDialog(
        animated = true,
        iconRes = null,
        visible = showPrimaryDialog,
        dialogTitle = stringResource(StringResources.change_primary_location),
        dialogText = stringResource(StringResources.do_you_want_to_set_selected_location_as_a_primary_location),
        confirmText = stringResource(StringResources.yes),
        dismissText = stringResource(R.string.cancel),
        onDismissRequest = {
            selectedLocation = null
            showPrimaryDialog = false
        },
        onConfirmation = {
            showPrimaryDialog = false
            selectedLocation?.let { viewModel.makeLocationAsPrimary(it) }
        },
        fontScale = FontScale.DEFAULT.fontScalePercentage,
        composer = currentComposer,
        changed = 0,
        defaults = 0,
    )

    LocationScreen(
        isLoading = isLoading,
        isArabic = mayBeIsArabicLocal,
        locations = locationListState,
        errorMessage = errorMessage,
        onAddLocationClicked = { showActionSheet = true },
        onErrorDismiss = {
            viewModel.resetErrorMessage()
            selectedLocation = null
            locationToDelete = null
        },
        onErrorConfirm = {
            when (permissionError) {
                // IDLE means the error was not about permission, so the request kind the view
                // model recorded decides what is retried.
                PermissionState.IDLE -> {
                    viewModel.resetErrorMessage()
                    // Retries the request that failed
                    when (viewModel.currentApiType) {
                        LocationAction.GET_LOCATION -> shouldLoadLocations = true
                        LocationAction.DELETE_LOCATION -> locationToDelete?.let { viewModel.deletePreferredLocation(it) }
                        LocationAction.ADD_LOCATION -> selectedLocation?.let {
                            // The second argument is true when location permission is not granted.
                            viewModel.savedPreferredLocation(it, !isLocationEnabled)
                        }
                        else -> {}
                    }
                }
                // Both denial states send the user to the app's settings screen and clear the
                // message.
                PermissionState.PERMISSION_DENIED -> {
                    showSettingsScreen(context)
                    viewModel.resetErrorMessage()
                }
                PermissionState.PERMISSION_PERMANENTLY_DENIED -> {
                    showSettingsScreen(context)
                    viewModel.resetErrorMessage()
                }
            }
            viewModel.updatePermissionError(PermissionState.IDLE)
        },
        onDeleteLocation = {
            locationToDelete = it
            viewModel.deletePreferredLocation(it)
        },
        onLocationClicked = { index, location ->
            AppLog.d("GetLocationPermission onLocationItemClicked")
            isLocationEnabled = isLocationPermissionGranted(context)
            if (isLocationEnabled) {
                AppLog.d("GetLocationPermission onPermissionGranted")
            } else {
                AppLog.d("GetLocationPermission onPermissionDenied")
                // Without permission, tapping any row except the first asks to make it primary, so
                // the first row never opens the dialog; with permission the tap only logs.
                if (index != 0) {
                    selectedLocation = location
                    showPrimaryDialog = true
                }
            }
        },
    )

    // Every option closes the sheet; the map option also sets isLocateOnMap so that the effect
    // below saves the next live location before control passes to the caller.
    if (showActionSheet) {
        LocationActionSheetDialogue(
            onDismiss = { showActionSheet = false },
            onSelectLocateOnMap = {
                isLocateOnMap = true
                showActionSheet = false
                onSelectLocateOnMap()
            },
            onSelectLocateMe = {
                requestCurrentLocation = true
                showActionSheet = false
            },
            onSelectManually = {
                showSavedLocations = true
                showActionSheet = false
            },
        )
    }

    // Example: tapping Locate me sets requestCurrentLocation, the permission flow calls
    // updateCoordinates, and liveLocation changes, which restarts this effect. It then saves that
    // location and clears both flags, so a later emission with no pending request is not saved. If
    // liveLocation is already non-null when a flag turns true, that value is saved at once.
    LaunchedEffect(liveLocation, requestCurrentLocation, isLocateOnMap) {
        val location = liveLocation ?: return@LaunchedEffect
        if (requestCurrentLocation || isLocateOnMap) {
            selectedLocation = location
            viewModel.savedPreferredLocation(location, !isLocationEnabled)
            requestCurrentLocation = false
            isLocateOnMap = false
        }
    }

    // The permission composable stays in composition only while this flag is true, so each failure
    // callback clears it to remove the composable; the callbacks are passed by position.
    if (requestCurrentLocation) {
        LocationPermission(
            {
                AppLog.d("LocationPermission onPermissionDenied")
                // Recording PERMISSION_DENIED makes the error dialog's confirm button open
                // settings instead of retrying.
                viewModel.showError(context.getString(R.string.location_permission_denied))
                viewModel.updatePermissionError(PermissionState.PERMISSION_DENIED)
                requestCurrentLocation = false
            },
            {
                viewModel.showError(context.getString(R.string.location_permission_denied_permanently))
                viewModel.updatePermissionError(PermissionState.PERMISSION_PERMANENTLY_DENIED)
                requestCurrentLocation = false
            },
            {},
            { newLocation: Location ->
                AppLog.d("LocationPermission onLocationResult =$newLocation")
                // This callback leaves the flag set; the effect above clears it once the view
                // model publishes the new live location.
                viewModel.updateCoordinates(
                    newLocation.latitude,
                    newLocation.longitude,
                    if (isNetworkAvailable(context)) somethingWentWrong else noInternetMsg
                )
            },
            { _: Exception ->
                viewModel.showError(context.getString(R.string.location_failed))
                // Clearing the flag removes the permission composable, so a failed fix does not
                // keep requesting.
                requestCurrentLocation = false
            },
            { viewModel.showLoading(true) },
        )
    }

    // The manual picker saves the chosen location immediately and closes itself.
    if (showSavedLocations) {
        ShowLocationDialog(
            onDismissRequest = { showSavedLocations = false },
            onLocationClicked = { location ->
                selectedLocation = location
                viewModel.savedPreferredLocation(location, !isLocationEnabled)
                showSavedLocations = false
            },
        )
    }
}

/**
 * A public wrapper that passes every argument, in the same order, to DefaultUIMyLocation.
 */
@Composable
fun LocationLazyList(
    currentTime: Long,
    isLoading: Boolean,
    isArabic: Boolean,
    locations: List<LocationModel>,
    onAddLocationClicked: () -> Unit,
    onDeleteLocation: (LocationModel) -> Unit,
    onLocationClicked: (Int, LocationModel) -> Unit
) {
    DefaultUIMyLocation(currentTime, isLoading, isArabic, locations, onAddLocationClicked, onDeleteLocation, onLocationClicked)
}

/**
 * Places the list and the error dialog under the top bar; currentTime changes on clock broadcasts,
 * so rows that depend on it recompose.
 */
@Composable
private fun LocationScreen(
    isLoading: Boolean,
    isArabic: Boolean,
    locations: List<LocationModel>,
    errorMessage: String?,
    onAddLocationClicked: () -> Unit,
    onErrorDismiss: () -> Unit,
    onErrorConfirm: () -> Unit,
    onDeleteLocation: (LocationModel) -> Unit,
    onLocationClicked: (Int, LocationModel) -> Unit
) {
    // TIME_TICK arrives once a minute and TIME_SET arrives when the clock is changed; both replace
    // this value with the current time.
    var currentTime by remember { mutableLongStateOf(System.currentTimeMillis()) }
    val context = LocalContext.current
    // Remembered so that the instance registered below is the same one unregistered on dispose.
    val timeReceiverLocation = remember {
        TimeTickReceiver().apply {
            onTimeTick = {
                AppLog.d("timeTickReceiver =onTick")
                currentTime = System.currentTimeMillis()
            }
        }
    }
    // The Unit key registers the receiver once when the screen enters composition and unregisters
    // it when the screen leaves; re-registering on recomposition would stack receivers.
    DisposableEffect(Unit) {
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.TIME_TICK")
        intentFilter.addAction("android.intent.action.TIME_SET")
        context.registerReceiver(timeReceiverLocation, intentFilter)
        onDispose {
            context.unregisterReceiver(timeReceiverLocation)
        }
    }

    AppTopAppBar(
        title = stringResource(StringResources.locations),
    ) { paddingValues ->
        // The list starts below the top bar, which would otherwise cover its add button.
        Box(modifier = Modifier.padding(paddingValues)) {
        LocationLazyList(
            currentTime,
            isLoading,
            isArabic,
            locations,
            onAddLocationClicked,
            onDeleteLocation,
            onLocationClicked
        )
        // Visible whenever the message is neither null nor empty; it hides only after the
        // callbacks clear the message in the view model.
        AppAlertDialog(
            animated = true,
            iconRes = null,
            visible = !errorMessage.isNullOrEmpty(),
            dialogTitle = "",
            dialogText = errorMessage.orEmpty(),
            confirmText = stringResource(StringResources.yes),
            dismissText = stringResource(R.string.cancel),
            onDismissRequest = onErrorDismiss,
            onConfirmation = onErrorConfirm,
            fontScale = FontScale.DEFAULT.fontScalePercentage,
            composer = currentComposer,
            changed = 0,
            defaults = 0,
        )
        }
    }
}
