/*
 * Shows a red warning banner with a message that slides down from above its slot, stays for
 * `duration` milliseconds, slides back up and then calls `onDismiss`. One remembered `Animatable`
 * holds the vertical offset, and an effect keyed on `isVisible` drives it, while the composed
 * content reads it during layout. Every corner radius, padding, spacing and icon size is picked
 * through `adaptiveDimension` with the posture flag.
 */
@file:JvmName("SnackbarToastKt")

package ae.soldavik.design_system.snackbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import ae.soldavik.design_system.R
import ae.soldavik.design_system.components.text.SmallBodyText
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

@Composable
fun TopToast(
    isNormalPosture: Boolean = LocalIsNormalPosture.current, // Adapt to posture
    message: String,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    duration: Long = 2000L
) {
    // The offset is in pixels and starts 100 above the resting position; `remember` keeps it
    // across recompositions so a running animation is not reset.
    val offsetY = remember { Animatable(-100f) }

    // Slide in, wait for the given duration, slide out and then dismiss
    LaunchedEffect(isVisible) {
        // The effect restarts whenever `isVisible` changes, which cancels any run in progress, so
        // `onDismiss` is then skipped for that run.
        if (!isVisible) return@LaunchedEffect
        offsetY.animateTo(0f, tween(durationMillis = 300))
        // With the defaults the banner takes 300 ms to slide in, holds for 2000 ms and takes 300
        // ms to slide out, so `onDismiss` fires about 2600 ms after it appears.
        delay(duration)
        offsetY.animateTo(-100f, tween(durationMillis = 300))
        // The banner leaves composition only when the caller sets `isVisible` to false; until then
        // it stays composed at the hidden offset.
        onDismiss()
    }
    if (isVisible)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(0, offsetY.value.roundToInt()) },
            contentAlignment = Alignment.TopCenter,
        ) {
            // Padding comes after `background`, so it is drawn inside the red rounded shape.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Color.Red,
                        shape = RoundedCornerShape(
                            adaptiveDimension(
                                isNormalPosture,
                                R.dimen._10sdp,
                                10f
                            )
                        )
                    )
                    .padding(
                        adaptiveDimension(
                            isNormalPosture,
                            R.dimen._15sdp,
                            15f
                        )
                    ),
                verticalArrangement = Arrangement.spacedBy(
                    adaptiveDimension(
                        isNormalPosture,
                        R.dimen._10sdp,
                        10f
                    )
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is decorative, and the message text carries the meaning for
                // accessibility.
                Icon(
                    imageVector = Icons.Default.Warning,
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            adaptiveDimension(
                                isNormalPosture,
                                R.dimen._18sdp, 18f
                            )
                        ),
                    tint = Color.White
                )
                SmallBodyText(
                    text = message,
                    color = Color.White
                )
            }
        }
}
