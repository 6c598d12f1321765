/*
 * Watches the activity's window layout, turns each update into a DeviceState through
 * FoldingFeatureMapper, and hands the latest state and a NORMAL-posture flag to content through
 * composition locals. Posture also sets the requested orientation: OPENED and HALF_OPENED allow
 * rotation, while any other posture locks portrait. A BoxWithConstraints pass may promote NORMAL
 * to OPENED for windows at least 600dp wide, and the next layout update overwrites that choice.
 */
package ae.soldavik.design_system.util.fold

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowInfoTracker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import logging.AppLog

val LocalDeviceState = staticCompositionLocalOf { DeviceState() }
val LocalIsNormalPosture = staticCompositionLocalOf { true }

/**
 * Provider for device state information
 */
@Composable
fun DeviceStateProvider(content: @Composable () -> Unit) {
    // The provider must run under an Activity context, because any other context makes this cast
    // throw.
    val activity = LocalContext.current as Activity

    val windowInfoTracker = remember {
        WindowInfoTracker.getOrCreate(activity)
    }
    val deviceState = remember { mutableStateOf(DeviceState()) }
    // The key is a tracker remembered once, so collection starts once and stops when the provider
    // leaves composition. The mapper converts each layout and emits it into this flow's collector.
    LaunchedEffect(windowInfoTracker) {
        flow {
            windowInfoTracker.windowLayoutInfo(activity)
                .collect(FoldingFeatureMapper(this))
        }
            .collectLatest {
                AppLog.logger.d("foldingFeature collectLatest: $it")
                deviceState.value = it
            }
    }
    // The effect re-runs only when posture changes, so orientation is requested once per
    // transition rather than on every recomposition.
    DisposableEffect(deviceState.value.posture) {
        AppLog.logger.d("foldingFeature DisposableEffect: ${deviceState.value.posture}")
        when (deviceState.value.posture) {
            FoldPosture.OPENED, FoldPosture.HALF_OPENED -> {
                activity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }

            else -> activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        onDispose { }
    }

    val isNormalPosture = remember(deviceState.value.posture) {
        derivedStateOf {
            deviceState.value.posture == FoldPosture.NORMAL
        }
    }
    CompositionLocalProvider(
        LocalDeviceState provides deviceState.value,
        LocalIsNormalPosture provides isNormalPosture.value
    ) {
        // A wide window with no fold becomes OPENED here, for example maxWidth 700dp while NORMAL,
        // which recomposes with rotation unlocked.
        BoxWithConstraints {
            DeviceStateBoxUpdater(deviceState).invoke(this)
        }
        content()
    }
}


@Composable
@JvmName("adaptiveDimension_TDGSqEk")
fun adaptiveDimension(isNormalPosture: Boolean, folded: Int, unfolded: Dp): Dp {
    // Uses the resource dimension while posture is NORMAL and the given Dp otherwise.
    return if (isNormalPosture) dimensionResource(folded) else unfolded
}

/** Same, with the unfolded size given as a plain number of dp. */
@Composable
fun adaptiveDimension(isNormalPosture: Boolean, folded: Int, unfolded: Number): Dp =
    adaptiveDimension(isNormalPosture, folded, unfolded.toFloat().dp)
