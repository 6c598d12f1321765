package ae.soldavik.design_system.util

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

/**
 * Asks the user to grant the camera permission.
 */
@OptIn(ExperimentalPermissionsApi::class)
suspend fun cameraPermissionRequest(cameraPermission: PermissionState) {
    // The user's answer is read later from cameraPermission, not returned here.
    cameraPermission.launchPermissionRequest()
}
