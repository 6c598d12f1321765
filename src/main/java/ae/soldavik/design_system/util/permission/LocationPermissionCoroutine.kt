/*
 * run asks the system to show the permission dialog; the answer arrives in the callback given when
 * the state was created.
 */
package ae.soldavik.design_system.util.permission

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
class LocationPermissionCoroutine(
    private val locationPermission: PermissionState,
) {
    fun run() {
        locationPermission.launchPermissionRequest()
    }
}
