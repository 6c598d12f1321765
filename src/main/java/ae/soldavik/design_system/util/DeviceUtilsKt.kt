/*
 * Supplies small device helpers for Compose screens: the app's version name, live keyboard
 * visibility, and image rotation angles read from integer resources. keyboardAsState registers a
 * pre-draw listener on the current view's tree. Before each frame, that listener reads the root
 * window insets and writes IME visibility into remembered state, which callers observe through the
 * returned State. The listener is removed when the effect is disposed.
 */
@file:JvmName("DeviceUtilsKt")

package ae.soldavik.design_system.util

import android.content.Context
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import timber.log.Timber

fun getVersionName(context: Context): String {
    // Flags 0 asks for the plain package info of the app itself, which is enough to read
    // versionName.
    val pInfo: PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)
    return pInfo.versionName.toString()
}


@Composable
fun keyboardAsState(): State<Boolean> {
    val view = LocalView.current
    // Starts as false and stays false until the first pre-draw pass reports the real insets.
    var isImeVisible by remember { mutableStateOf(false) }

    // When LocalWindowInfo changes, the effect restarts, so the old listener is removed and a new
    // one is registered.
    DisposableEffect(LocalWindowInfo.current) {
        createKeyboardListener(view, { isImeVisible = it }, this)
    }

    return rememberUpdatedState(isImeVisible)
}

private fun createKeyboardListener(
    view: View,
    onKeyboardVisibilityChange: (Boolean) -> Unit,
    scope: DisposableEffectScope
): DisposableEffectResult {

    // Runs before every frame is drawn, and returning true lets that frame proceed.
    val listener = ViewTreeObserver.OnPreDrawListener {
        updateKeyboardState(view, onKeyboardVisibilityChange)
        true
    }

    view.viewTreeObserver.addOnPreDrawListener(listener)
    return with(scope) {
        // Removes the same listener instance that was added, so no callback outlives the
        // composition.
        onDispose {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
}

private fun updateKeyboardState(
    view: View,
    onKeyboardVisibilityChange: (Boolean) -> Unit
) {
    // When the insets are null, as happens before the view is attached, the keyboard is reported
    // as hidden.
    val rootInsets = ViewCompat.getRootWindowInsets(view)
    onKeyboardVisibilityChange(
        rootInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
    )
}

@Composable
fun getNextImageRotation(): Float {
    val context = LocalContext.current
    val rotation =
        remember {
            // The resource is read once per call site because remember has no key.
            context.resources.getInteger(R.integer.next_image_rotation)
        }
    Timber.d("rotation =$rotation")
    return rotation.toFloat()
}

@Composable
fun getBackImageRotation(): Float {
    val context = LocalContext.current
    val rotation =
        remember {
            context.resources.getInteger(R.integer.back_image_rotation)
        }
    Timber.d("rotation =$rotation")
    return rotation.toFloat()
}

val keyboardHeight = 2131099831

val statusBarPadding = 30f
