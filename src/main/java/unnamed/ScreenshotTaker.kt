/*
 * Captures an activity's window with PixelCopy, shrinks it to fit a size limit, and returns it as
 * Base64 JPEG text. captureScreenshot suspends on captureWindow, which resumes once the copy
 * listener reports back on the main looper. Each failure is logged and gives null, apart from
 * coroutine cancellation.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.PixelCopy
import android.view.View
import android.view.Window
import java.io.ByteArrayOutputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

class ScreenshotTaker(private val context: Context) {
    suspend fun captureScreenshot(activity: Activity?, maxSize: Int): String? {
        // The passed activity wins; otherwise the context is used if it is an Activity, else null.
        val targetActivity = activity ?: (context as? Activity) ?: return null
        
        val screenshot = try {
            val window = targetActivity.window
            val rootView = window.decorView.rootView
            captureWindow(window, rootView)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ScreenshotTaker", "Failed to capture screenshot", e)
            null
        }

        return try {
             if (screenshot != null) {
                 val width = screenshot.width
                 val height = screenshot.height
                 
                 // Scales only when a side exceeds maxSize, keeping the aspect ratio. For
                 // 1080x2400 and maxSize 1000, ratio is 0.45, so the result is 450x1000.
                 val resizedScreenshot = if (width > maxSize || height > maxSize) {
                     val ratio = width.toFloat() / height.toFloat()
                     val newWidth: Int
                     val newHeight: Int
                     
                     if (width > height) {
                         newWidth = maxSize
                         newHeight = (maxSize / ratio).toInt()
                     } else {
                         newHeight = maxSize
                         newWidth = (maxSize * ratio).toInt()
                     }
                     
                     Bitmap.createScaledBitmap(screenshot, newWidth, newHeight, true)
                 } else {
                     screenshot
                 }

                 val outputStream = ByteArrayOutputStream()
                 // Compress as JPEG at quality 70
                 resizedScreenshot.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)
                 val byteArray = outputStream.toByteArray()

                 // Recycle bitmaps to free memory
                 if (resizedScreenshot != screenshot) {
                     screenshot.recycle()
                 }
                 resizedScreenshot.recycle()
                
                 // DEFAULT flags give output with line breaks inserted.
                 Base64.encodeToString(byteArray, Base64.DEFAULT)
             } else {
                 null
             }
        } catch (e: Exception) {
            Log.e("ScreenshotTaker", "Failed to capture screenshot", e)
            null
        }
    }

    /**
     * Suspends until the PixelCopy listener resumes it with the bitmap, or with null on failure.
     */
    private suspend fun captureWindow(window: Window, view: View): Bitmap? = suspendCancellableCoroutine { continuation ->
        try {
            // A view with zero width or height makes this throw, which the catch turns into null.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val locationOfViewInWindow = IntArray(2)
            view.getLocationInWindow(locationOfViewInWindow)
            
            PixelCopy.request(
                window,
                Rect(0, 0, view.width, view.height),
                bitmap,
                PixelCopyListener(continuation, bitmap),
                Handler(Looper.getMainLooper())
            )
            // If the caller is cancelled before the copy finishes, the unused bitmap is freed.
            continuation.invokeOnCancellation { bitmap.recycle() }
        } catch (e: Exception) {
            Log.e("ScreenshotTaker", "PixelCopy failed", e)
            continuation.resume(null)
        }
    }

    /**
     * Resumes the continuation once with the filled bitmap on success, or with null for any other
     * result code.
     */
    private class PixelCopyListener(
        private val continuation: kotlinx.coroutines.CancellableContinuation<Bitmap?>,
        private val bitmap: Bitmap
    ) : PixelCopy.OnPixelCopyFinishedListener {
        override fun onPixelCopyFinished(copyResult: Int) {
            if (copyResult == PixelCopy.SUCCESS) {
                continuation.resume(bitmap)
            } else {
                Log.e("ScreenshotTaker", "PixelCopy failed with result: $copyResult")
                continuation.resume(null)
            }
        }
    }
}
