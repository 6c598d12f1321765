/*
 * Takes a photo with the system camera into an app-private file and returns its path after turning
 * the image upright. CameraImagePicker asks for camera permission once when it enters composition.
 * When permission is granted, it launches the TakePicture contract at a FileProvider URI built by
 * launchCameraForImagePicker; when denied, it calls onCameraPermissionFailed. The launcher's
 * result callback rewrites that same file with fixImageRotation and passes its absolute path to
 * onResultSuccess, or calls onResultCancel.
 */
@file:JvmName("CameraImageKt")

package ae.soldavik.design_system.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The FileProvider authority below is this value followed by ".provider".
 */
const val APPLICATION_ID: String = "ae.soldavik.prayerqibla"

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraImagePicker(
    onCameraPermissionFailed: () -> Unit,
    onResultSuccess: (String) -> Unit,
    onResultCancel: () -> Unit
) {
    // The launcher and the URI come from the same composition, so the camera writes to the file
    // that the result callback later rotates.
    val (cameraLauncher, uri) = launchCameraForImagePicker(
        { onResultSuccess(it) },
        { onResultCancel() }
    )

    val cameraPermissionState =
        rememberPermissionState(permission = android.Manifest.permission.CAMERA) { granted ->
            if (granted) {
                // The camera is launched only from the grant branch.
                cameraLauncher.launch(uri)
            } else {
                onCameraPermissionFailed()
            }
        }
    // With the Unit key the request runs once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        cameraPermissionState.launchPermissionRequest()
    }
}

@Composable
private fun launchCameraForImagePicker(
    onResultSuccess: (String) -> Unit,
    onResultCancel: () -> Unit
): Pair<ManagedActivityResultLauncher<Uri, Boolean>, Uri> {
    val context = LocalContext.current
    // createImageFile runs once and the file is kept across recompositions, and the URI below
    // points at that file.
    val image = remember { context.createImageFile() }

    // The camera app needs a content URI to write into the file. It is rebuilt on each
    // recomposition but from the remembered file, so it stays the same.
    val uri = FileProvider.getUriForFile(
        context,
        "$APPLICATION_ID.provider",
        image
    )

    val onLaunchResult = remember(
        context,
        image,
        onResultSuccess,
        onResultCancel
    ) {
        { success: Boolean ->
            if (success) {
                // TakePicture reports true once the image is saved. Rotation then runs
                // synchronously before the path is handed on.
                context.fixImageRotation(image).let {
                    // The path is always the remembered file's, because fixImageRotation returns
                    // its input even on failure.
                    onResultSuccess(it.absolutePath)
                }
            } else {
                onResultCancel()
            }
        }
    }

    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture(),
        onLaunchResult
    )

    return Pair(cameraLauncher, uri)
}

fun Context.createImageFile(): File {
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmm_ss", Locale.ENGLISH).format(Date())
    val imageFileName = "JPEG_${timeStamp}_"
    // getExternalFilesDir can return null, in which case createTempFile falls back to the default
    // temporary directory.
    val storageDir = getExternalFilesDir(Environment.DIRECTORY_DCIM)
    // createTempFile adds random characters between prefix and suffix, so two calls within the
    // same second still get distinct names.
    val image = File.createTempFile(imageFileName, ".jpg", storageDir)
    return image
}

// Rewrites the file with the image turned upright according to its EXIF orientation.
fun Context.fixImageRotation(file: File): File {
    return try {
        val exif = ExifInterface(file.absolutePath)
        val orientation =
            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

        val originalBitmap = BitmapFactory.decodeFile(file.absolutePath)
        var rotatedBitmap: Bitmap
        val matrix = Matrix()

        // Only the three rotation values change the matrix; flip and transpose values leave it
        // identity.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }

        // UNDEFINED also takes this branch. With an identity matrix createBitmap can return the
        // original object.
        if (orientation != ExifInterface.ORIENTATION_NORMAL) {
            rotatedBitmap = Bitmap.createBitmap(
                originalBitmap,
                0,
                0,
                originalBitmap.width,
                originalBitmap.height,
                matrix,
                true
            )
        } else {
            rotatedBitmap = originalBitmap
        }

        // This overwrites the file with a freshly compressed JPEG at quality 100.
        file.outputStream().use {
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        // Both bitmaps are recycled only when a new bitmap was created.
        if (rotatedBitmap != originalBitmap) {
            originalBitmap.recycle()
            rotatedBitmap.recycle()
        }
        file
    } catch (e: Exception) {
        e.printStackTrace()
        file
    }
}
