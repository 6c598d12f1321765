/*
 * Drives a location flow in Compose: request the fine location permission, confirm that device
 * location settings are on, then fetch the current position. LocationPermission starts the request
 * once and feeds a grant through a second system permission launcher from launchLocationFetch.
 * That launcher's result sets requestingPermission to true, which composes CheckLocationSetting.
 * CheckLocationSetting runs EnableLocationCoroutine and, on success, CurrentLocationCoroutine is
 * started in the composable's scope. Two plain helpers report whether location permissions are
 * already held.
 */
@file:JvmName("LocationPermissionKt")

package ae.soldavik.design_system.util.permission

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocationPermission(
    onPermissionDenied: () -> Unit,
    onPermissionPermanentlyDenied: () -> Unit,
    onPermissionGranted: () -> Unit,
    onLocationResult: (Location) -> Unit,
    onLocationFailed: (Exception) -> Unit,
    onLocationEnabled: () -> Unit,
) {
    // Tri-state with null meaning not yet asked; it is only ever set to true, which keeps
    // CheckLocationSetting in composition from then on.
    var requestingPermission: Boolean? by remember { mutableStateOf(null) }
    val activeContext: Context = LocalContext.current
    val requestLocationLauncher: ActivityResultLauncher<String> =
        launchLocationFetch(onPermissionDenied, onPermissionPermanentlyDenied) {
            onPermissionGranted()
            requestingPermission = true
        }

    // A grant here is passed on to requestLocationLauncher rather than straight to the caller, so
    // onPermissionGranted and the switch to the settings check both come from that launcher's
    // result. A denial here calls onPermissionDenied directly and skips the permanent-denial
    // check.
    val fineLocationPermission: PermissionState =
        rememberPermissionState("android.permission.ACCESS_FINE_LOCATION") { isGranted ->
            if (isGranted) {
                requestLocationLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
            } else {
                onPermissionDenied()
            }
        }
    // Keyed on Unit, so the permission dialog is requested once when LocationPermission enters
    // composition, not on each recomposition.
    LaunchedEffect(Unit) {
        LocationPermissionCoroutine(fineLocationPermission).run()
    }

    val composableScope = rememberCoroutineScope()

    // Comparing with true treats null and false alike, so the settings check is composed only
    // after a grant.
    if (requestingPermission == true) {
        CheckLocationSetting(
            context = activeContext,
            onLocationEnabled = {
                onLocationEnabled()
                composableScope.launch {
                    // The location lookup suspends, so it runs in the remembered scope, which is
                    // cancelled when LocationPermission leaves composition.
                    CurrentLocationCoroutine(activeContext, onLocationFailed, onLocationResult).run()
                }
            },
            onLocationDisabled = {
                timber.log.Timber.d("Location is enabled")
                onLocationFailed(LocationException("Location is disabled"))
            },
        )
    }
}

/**
 * Checks if the fine location permission is granted.
 *
 * @param context The context to use.
 * @return true if the fine location permission is granted, false otherwise.
 */
fun isLocationPermissionGranted(context: Context): Boolean {
    // apply is inline, so the return inside it returns from isLocationPermissionGranted itself.
    context.apply {
        val fineLocationPermission: Int = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION")
        return fineLocationPermission == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Checks if all location permissions are granted.
 *
 * @param context The context to use.
 * @return true if all location permissions are granted, false otherwise.
 */
fun isAllLocationPermissionGranted(context: Context): Boolean {
    context.apply {
        val fineLocationPermission: Int = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION")
        val coarseLocationPermission: Int =
            ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION")
        // Example: on API 28 with fine and coarse location granted, the result is true; on API 29
        // or later, the same app also needs background location, otherwise the result is false.
        val backgroundLocationPermission: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_BACKGROUND_LOCATION")
            } else {
                PackageManager.PERMISSION_GRANTED // No background permission required before Q
            }
        val coarseLocationGranted: Boolean = coarseLocationPermission == PackageManager.PERMISSION_GRANTED
        val fineLocationGranted: Boolean = fineLocationPermission == PackageManager.PERMISSION_GRANTED
        val backgroundLocationGranted: Boolean = backgroundLocationPermission == PackageManager.PERMISSION_GRANTED
        val isAllLocationPermissionGranted: Boolean = fineLocationGranted && coarseLocationGranted && backgroundLocationGranted
        return isAllLocationPermissionGranted
    }
}

@Composable
private fun launchLocationFetch(
    onPermissionDenied: () -> Unit,
    onPermissionPermanentlyDenied: () -> Unit,
    onPermissionGranted: () -> Unit,
): ActivityResultLauncher<String> {
    // Precondition: the composable must be hosted where LocalContext is an Activity, or this cast
    // throws ClassCastException; the activity is needed for the rationale check.
    val scope: Activity = LocalContext.current as Activity

    val launcher: ActivityResultLauncher<String> =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = remember(onPermissionGranted, scope, onPermissionPermanentlyDenied, onPermissionDenied) {
                { isGranted: Boolean ->
                    if (isGranted) {
                        onPermissionGranted()
                    } else {
                        // No rationale to show means the user chose "don't ask again"
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(scope, "android.permission.ACCESS_FINE_LOCATION")) {
                            onPermissionPermanentlyDenied()
                        } else {
                            onPermissionDenied()
                        }
                    }
                }
            },
        )
    return launcher
}

/**
 * Composes the settings check and the launcher for its resolution dialog. EnableLocationCoroutine
 * launches that dialog through activityResultLauncher, and the dialog's result code chooses
 * between the two callbacks, so both the direct check and the dialog report through the same pair.
 */
@Composable
fun CheckLocationSetting(
    context: Context,
    isRequestLocationPopup: Boolean = true,
    onLocationEnabled: () -> Unit,
    onLocationDisabled: () -> Unit,
) {
    val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartIntentSenderForResult(),
            onResult = remember(onLocationEnabled, onLocationDisabled) {
                { result: ActivityResult ->
                    if (result.resultCode == RESULT_OK) {
                        onLocationEnabled()
                    } else {
                        onLocationDisabled()
                    }
                }
            },
        )
    val enableLocationCoroutine: EnableLocationCoroutine =
        remember(context, isRequestLocationPopup, onLocationEnabled, activityResultLauncher, onLocationDisabled) {
            EnableLocationCoroutine(
                context,
                onLocationEnabled,
                isRequestLocationPopup,
                activityResultLauncher,
                onLocationDisabled,
            )
        }
    // Runs once when CheckLocationSetting enters composition, using the instance remembered at
    // that point.
    LaunchedEffect(Unit) {
        enableLocationCoroutine.run()
    }
}
