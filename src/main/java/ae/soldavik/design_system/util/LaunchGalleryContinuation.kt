package ae.soldavik.design_system.util

import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
suspend fun launchGallery(
    launchGallery: ManagedActivityResultLauncher<String, *>,
    storagePermission: PermissionState
) {
    // Above Android 10 the picker opens directly; older versions ask for storage permission first.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
        launchGallery.launch("image/*")
    else
        storagePermission.launchPermissionRequest()
}
