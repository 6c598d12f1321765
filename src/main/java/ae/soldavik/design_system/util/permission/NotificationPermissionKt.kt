/*
 * Connects a press signal to the Android notification permission flow and reports the result
 * through three callbacks. A positive isNotificationPressed value asks the system for
 * POST_NOTIFICATIONS, and each new positive value asks again. One effect watches the permission
 * status and sends it to the granted, denied or permanently denied callback. A lifecycle observer
 * catches a grant made outside the dialog when the screen resumes. The two helpers below read the
 * live grant state and open the app's settings page.
 */
@file:JvmName("NotificationPermissionKt")

package ae.soldavik.design_system.util.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import timber.log.Timber

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NotificationPermission(
    isNotificationPressed: Long,
    isDeniedOnce: Boolean,
    onPermissionDenied: () -> Unit,
    onPermissionGranted: () -> Unit,
    onPermissionPermanentlyDenied: () -> Unit
) {
    // POST_NOTIFICATIONS is a runtime permission only from API 33. On older versions a press
    // reports a grant at once, with no request.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val notificationPermission = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)
        // Holding the latest lambdas lets the running effect and the observer call the current
        // callbacks without restarting when the caller passes new ones.
        val currentOnPermissionDenied by rememberUpdatedState(onPermissionDenied)
        val currentOnPermissionPermanentlyDenied by rememberUpdatedState(onPermissionPermanentlyDenied)
        Timber.d("NotificationPermission status: ${notificationPermission.status}")
        // The key includes the status, so this block runs again when the permission dialog
        // returns. For example, if the user accepts, the status turns granted, the block reruns
        // and onPermissionGranted fires.
        LaunchedEffect(isNotificationPressed, notificationPermission, notificationPermission.status) {
            if (isNotificationPressed > 0L) {
                when {
                    notificationPermission.status.isGranted -> {
                        Timber.d("NotificationPermission: Permission Granted")
                        onPermissionGranted()
                    }

                    notificationPermission.status.shouldShowRationale -> {
                        Timber.d("NotificationPermission: Should Show Rationale")
                        currentOnPermissionDenied()
                    }

                    else -> {
                        Timber.d("NotificationPermission: Permission Denied")
                        // This branch covers both "never asked" and "don't ask again". Only the
                        // caller's isDeniedOnce flag sends it to the permanent path and the
                        // settings screen. Otherwise nothing happens.
                        if (isDeniedOnce) {
                            currentOnPermissionPermanentlyDenied()
                            showSettingsScreen(context)
                        }
                    }
                }
            }
        }

        // Re-check the permission each time the lifecycle owner resumes
        if (isNotificationPressed > 0L) {
            // The observer is removed in onDispose, so it goes away when the owner changes, the
            // composable leaves, or the press value drops back to 0.
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        Timber.d("NotificationPermission: OnResume")
                        // This checks the system directly, because the remembered status may lag
                        // after the user returns from settings. It fires only while that status
                        // still says not granted.
                        if (!notificationPermission.status.isGranted && context.isNotificationPermissionGranted()) {
                            Timber.d("NotificationPermission: Permission Granted on Resume")
                            onPermissionGranted()
                        }
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
        }

        // Launch the permission request when pressed
        LaunchedEffect(isNotificationPressed) {
            if (isNotificationPressed > 0L) {
                Timber.d("NotificationPermission: Launching Permission Request")
                notificationPermission.launchPermissionRequest()
            }
        }
    } else {
        LaunchedEffect(isNotificationPressed) {
            if (isNotificationPressed > 0L) {
                onPermissionGranted()
            }
        }
    }
}

/**
 * This reads the live system grant for POST_NOTIFICATIONS instead of any remembered Compose state.
 */
fun Context.isNotificationPermissionGranted(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
        PackageManager.PERMISSION_GRANTED

/**
 * Opens this app's system settings page, where a permanently refused permission can be granted.
 */
fun showSettingsScreen(context: Context) {
    // The package URI points at this app's own details page. FLAG_ACTIVITY_NEW_TASK lets a context
    // that is not an Activity start it.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        .setData(Uri.fromParts("package", context.packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
