@file:JvmName("GalleryImagePickerKt")

package ae.soldavik.design_system.util

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * A Compose component that handles image selection from the device's gallery.
 * Automatically handles permissions and provides callbacks for success, cancel, and failure scenarios.
 *
 * @param onExternalStorageFailed Callback invoked when the storage permission is denied
 * @param onResultSuccess Callback invoked with the selected image's local file path, or null if copying failed
 * @param onResultCancel Callback invoked when user cancels image selection
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun GalleryImagePicker(
    onExternalStorageFailed: () -> Unit,
    onResultSuccess: (String?) -> Unit,
    onResultCancel: () -> Unit
) {
    val launcher = launchGalleryForImagePicker(
        {
            invokeSuccess(it, onResultSuccess)
        },
        {
            onResultCancel()
        }
    ).first

    val permissionState = rememberPermissionState(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        {
            // Runs after the system permission dialog. If permission was granted, the picker
            // opens. Otherwise only the failure callback runs.
            onImagePermissionResult(launcher, onExternalStorageFailed, it)
        }
    )

    // Keyed on Unit, so this runs once when the picker enters composition, not on every
    // recomposition. From Android 13 the storage permission is never granted, and the picker
    // needs none, so it opens at once.
    LaunchedEffect(Unit) {
        if (permissionState.status.isGranted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher.launch("image/*")
        } else {
            permissionState.launchPermissionRequest()
        }
    }
}


@Composable
private fun launchGalleryForImagePicker(
    onResultSuccess: (String?) -> Unit,
    onResultCancel: () -> Unit
): Pair<ActivityResultLauncher<String>, Uri?> {
    val context = LocalContext.current

    val getContentLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) {
        onImageUriResult(context, onResultSuccess, onResultCancel, it)
    }

    // The second element is always null. Only the launcher is used.
    return Pair(getContentLauncher, null)
}

private fun onImagePermissionResult(
    launcher: ActivityResultLauncher<String>,
    onExternalStorageFailed: () -> Unit,
    granted: Boolean
) {
    if (granted)
        launcher.launch("image/*")
    else onExternalStorageFailed()

}

private fun invokeSuccess(it: String?, onResultSuccess: (String?) -> Unit) {
    onResultSuccess(it)
}

private fun onImageUriResult(
    context: Context,
    onResultSuccess: (String?) -> Unit,
    onResultCancel: () -> Unit,
    uri: Uri?
) {
    // A null Uri means the picker closed with nothing chosen, which is reported as cancel. A
    // chosen image whose copy failed still goes to onResultSuccess, with null.
    uri?.let {
        val localFile = copyImageUriToLocalFile(context, it)
        onResultSuccess(localFile?.absolutePath)
    } ?: onResultCancel()
}

/**
 * Copies the picked content into a local file so callers get a file path rather than a content
 * Uri. Returns null when the content can't be opened, or reading or writing throws an
 * IOException. If openInputStream gives null, the file from createImageFile is returned without
 * anything copied into it.
 */
private fun copyImageUriToLocalFile(context: Context, uri: Uri): File? {
    val inputStream = try {
        context.applicationContext.contentResolver.openInputStream(uri)
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    } catch (e: SecurityException) {
        e.printStackTrace()
        return null
    }
    val localFile = context.createImageFile()
    val outputStream = FileOutputStream(localFile)

    inputStream?.let { input ->
        try {
            val buffer = ByteArray(8 * 1024) // 8KB buffer
            var bytesRead: Int
            // read returns -1 at end of stream, which ends the loop. A 20 KB image takes reads of
            // 8, 8 and 4 KB.
            while (input.read(buffer).also { bytesRead = it } >= 0) {
                outputStream.write(buffer, 0, bytesRead)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            input.close()
            outputStream.close()
        }
        return localFile
    }
    outputStream.close()
    return localFile
}
