@file:JvmName("QiblaMapComponentKt")

package ae.soldavik.qibladirection.components

import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.launch
import logging.AppLog

@Composable
internal fun ColumnScope.QiblaMapComponent(
    modifier: Modifier = Modifier,
    userLocation: LatLng,
    qiblaLocation: LatLng,
    angle: Float,
    isMapMinimized: Boolean,
    onMapSizeIconClicked: () -> Unit
) {
    val context = LocalContext.current
    val cameraPositionState = rememberCameraPositionState()

    // Whether the device is in its normal posture
    val isNormalPosture = LocalIsNormalPosture.current

    // Whether the angle is under a half turn (180 degrees)
    val isUnderHalfTurn = remember(angle) { derivedStateOf { angle < 180f } }

    val coroutineScope = rememberCoroutineScope()

    // Padding applied when fitting the camera to the bounds
    val padding = remember { mutableIntStateOf(150) }
    val isMapLoaded = remember { mutableStateOf(false) }
    val screenHeight = LocalConfiguration.current.screenHeightDp
    val defaultHeight =
        screenHeight.dp - adaptiveDimension(isNormalPosture, 2131099709, 150)
    val minimizedHeight = adaptiveDimension(isNormalPosture, 2131099745, 225)
    val targetHeight = if (isMapMinimized) minimizedHeight else defaultHeight

    // A damping ratio below 1 lets the height overshoot its target slightly before it settles.
    val mapHeight = animateDpAsState(
        targetValue = targetHeight,
        animationSpec = spring(dampingRatio = 0.65f, stiffness = 400f),
        label = "mapHeight"
    )


    val mapModifier = modifier
        .padding(
            horizontal = adaptiveDimension(isNormalPosture, 
                2131099659,
                15
            )
        )
        .fillMaxWidth()
        .height(mapHeight.value)
        .clip(MaterialTheme.shapes.extraSmall)

    // Outer container sized by the animated map height

    BoxWithConstraints(modifier = mapModifier) {

        MapContainer(
            isMapMinimized,
            isNormalPosture,
            cameraPositionState,
            onMapSizeIconClicked,
            padding,
            isMapLoaded,
            userLocation,
            qiblaLocation,
            context,
            angle,
            isUnderHalfTurn
        )
    }

    // Fit the camera to the user and qibla locations whenever one of the keys changes.
    LaunchedEffect(
        userLocation,
        isNormalPosture,
        isMapMinimized,
        isMapLoaded.value
    ) {
        coroutineScope.launch {
            // Both points are always included, so build() never sees an empty builder.
            val bounds = LatLngBounds.builder().apply {
                include(userLocation)
                include(qiblaLocation)
            }.build()

            AppLog.d("LaunchedEffect padding ============${padding.intValue}")
            // newLatLngBounds with padding throws if the map has not been laid out yet, so the
            // camera is only moved once the map reports it has loaded.
            if (isMapLoaded.value) {
                cameraPositionState.animate(
                    CameraUpdateFactory.newLatLngBounds(
                        bounds,
                        padding.intValue
                    ),
                    durationMs = Int.MAX_VALUE
                )
            }
        }
    }
}

/**
 * Converts a vector asset into a BitmapDescriptor for use in a map marker.
 *
 * @param context The context used to access resources.
 * @param drawableId The resource ID of the vector asset (drawable) to be converted.
 * @param size Optional size of the longer side of the bitmap. Default is 200.
 * @param tint Optional color tint to apply to the vector.
 */
fun bitmapDescriptorFromVector(
    context: Context,
    drawableId: Int,
    size: Int = 200,
    tint: Int? = null
): BitmapDescriptor? {
    val drawable = context.getDrawable(drawableId) ?: return null

    val intrinsicWidth = drawable.intrinsicWidth
    val intrinsicHeight = drawable.intrinsicHeight

    // Drawables with no intrinsic size report -1, and a bitmap cannot be created with a
    // non-positive side.
    if (intrinsicWidth <= 0 || intrinsicHeight <= 0) return null

    tint?.let {
        drawable.setTint(it)
    }

    val aspectRatio = intrinsicWidth.toFloat() / intrinsicHeight.toFloat()
    val targetWidth: Int
    val targetHeight: Int

    // The longer side gets size and the other side keeps the ratio. For 100x50 at size 200 the
    // ratio is 2, giving 200x100. For 50x100 the result is 100x200, and a square gives 200x200.
    if (aspectRatio > 1) {
        targetWidth = size
        targetHeight = (size / aspectRatio).toInt()
    } else {
        targetHeight = size
        targetWidth = (size * aspectRatio).toInt()
    }

    // The drawable draws into its bounds, so these must be set before draw.
    drawable.setBounds(0, 0, targetWidth, targetHeight)
    val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(bitmap)
    drawable.draw(canvas)

    return BitmapDescriptorFactory.fromBitmap(bitmap)
}


/**
 * Calculates the LatLng position along a line between 'start' and 'end' based on a 'fraction'
 * value. The fraction determines how far along the line to place the point.
 *
 * @param start The starting LatLng point.
 * @param end The ending LatLng point.
 * @param fraction A value between 0 and 1 (inclusive) representing the position along the line.
 *                 - 0: Returns the 'start' point.
 *                 - 1: Returns the 'end' point.
 *                 - 0.5: Returns the midpoint between 'start' and 'end'.
 * @return The calculated LatLng position on the line.
 */
fun getCustomPosition(start: LatLng, end: LatLng, fraction: Float = 0f): LatLng {
    // This interpolates linearly in degrees, not along a great circle. With start (0,0), end
    // (10,20) and fraction 0.5 the result is (5,10). Fractions outside 0..1 are not clamped and
    // extrapolate past the ends.
    val lat = start.latitude + (end.latitude - start.latitude) * fraction
    val lng = start.longitude + (end.longitude - start.longitude) * fraction
    return LatLng(lat, lng)
}
