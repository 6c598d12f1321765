/*
 * Compose UI for compass calibration. CompassCalibrationScreen shows a dismissible Dialog while
 * its flag is true. The dialog holds a translucent card with the frame animation from
 * CalibrationScreen above an instruction text. CalibrationScreen resolves its frames once through
 * getImageSequence, which looks up numbered drawables by name. PhoneCalibrationAnimation is a
 * self-contained Canvas animation of a phone icon travelling a tilted figure-eight, and the other
 * composables here do not call it.
 */
package ae.soldavik.calibration

import ae.soldavik.design_system.components.text.SmallBodyText
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import android.content.Context
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.primary_color
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Composable
private fun CalibrationContent() {
    val isNormalPosture = LocalIsNormalPosture.current
    // The card uses onSurface at 75% alpha and the text uses surface, so the two take opposite
    // roles of the colour scheme. The same padding value is reused for the card, the column and
    // the spacer.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(adaptiveDimension(isNormalPosture, 2131099695, 19.dp)),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.75f)
        ),
        shape = RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(adaptiveDimension(isNormalPosture, 2131099695, 19.dp))
        ) {
            CalibrationScreen()

            Spacer(Modifier.size(adaptiveDimension(isNormalPosture, 2131099695, 19.dp)))

            SmallBodyText(
                text = stringResource(R.string.kindly_readjust_the_compass_by_moving_the_phone_as_shown_above),
                color = MaterialTheme.colorScheme.surface,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Plays the compass calibration frame sequence.
 */
@Composable
fun CalibrationScreen() {
    val context = LocalContext.current
    // remember keeps the list while this composable stays in composition, so the 73 lookups run
    // once. A missing frame throws here, during composition.
    val frames = remember { getImageSequence(context) }

    LazyImageSequenceAnimation(frames, 2500)
}

/**
 * Shows the compass calibration dialog while [isVisible] is true.
 */
@Composable
fun CompassCalibrationScreen(
    isVisible: Boolean,
    onDismiss: () -> Unit
) {
    if (isVisible) {
        // Dialog does not hide itself: a back press or an outside tap only calls onDismiss. The
        // dialog goes away only once the caller passes isVisible = false.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
        ) {
            CalibrationContent()
        }
    }
}

/**
 * Phone icon moving along a tilted figure-eight path.
 */
@Composable
fun PhoneCalibrationAnimation() {
    // Animation for one pass along the path (0 to 1)
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Runs from 0 to 1 in 3000 ms, then restarts; FastOutLinearIn starts slowly and speeds up.
    // Progress 0 and 1 both place the icon at the centre, so the restart causes no jump in
    // position.
    val rotationProgress by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3000, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    Box(
        modifier = Modifier
            .size(240.dp, 160.dp)
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // Canvas Animation
        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            // The 240×160 dp box minus 16 dp of padding on each side leaves a 208×128 dp canvas,
            // which gives a ≈ 83.2 dp and b ≈ 42.7 dp.
            val canvasWidth = size.width
            val canvasHeight = size.height
            val strokeWidth = 4.dp.toPx()

            val centerX = canvasWidth / 2
            val centerY = canvasHeight / 2

            // Infinity symbol parameters
            val a = canvasWidth / 2.5f  // Width of the infinity loop
            val b = canvasHeight / 3f  // Height of the infinity loop
            val tiltAngle = 45f  // Angle of the tilt in degrees
            val tiltAngleRad = (tiltAngle * PI / 180f).toFloat()

            // Draw the rotated infinity symbol (lemniscate)
            val path = Path()
            // 0..360 is inclusive, so there are 361 points, and the last lands on the first, which
            // closes the curve.
            for (i in 0..360) {
                val theta = i * (PI / 180).toFloat()
                // x = a·sin 2θ and y = b·sin θ cross the centre at θ = 0° and 180°. The lobes
                // reach y = b at 90° and y = −b at 270°, and x peaks at ±a at 45°, 135°, 225° and
                // 315°.
                val x = a * sin(2 * theta)
                val y = b * sin(theta)

                // Apply rotation to the infinity curve
                val rotatedX = x * cos(tiltAngleRad) - y * sin(tiltAngleRad)
                val rotatedY = x * sin(tiltAngleRad) + y * cos(tiltAngleRad)

                val posX = centerX + rotatedX
                val posY = centerY + rotatedY

                if (i == 0) {
                    path.moveTo(posX, posY)
                } else {
                    path.lineTo(posX, posY)
                }
            }

            // Draw the infinity symbol
            drawPath(
                path = path,
                color = Color.Gray.copy(alpha = 0.3f),
                style = Stroke(width = strokeWidth)
            )

            // Calculate the position of the phone icon along the path
            val infinityAngle = rotationProgress * 2 * PI.toFloat() // Full loop based on progress
            // Using the same formulas with θ = progress·2π keeps the icon on the drawn curve. At
            // progress 0.25, θ = 90°, so before rotation the icon sits at (0, b).
            val x = a * sin(2 * infinityAngle)
            val y = b * sin(infinityAngle)

            // Apply the same rotation to the phone icon's path
            val rotatedCircleX = x * cos(tiltAngleRad) - y * sin(tiltAngleRad)
            val rotatedCircleY = x * sin(tiltAngleRad) + y * cos(tiltAngleRad)

            // Translate the position of the phone icon along the infinity symbol path
            val circleX = centerX + rotatedCircleX
            val circleY = centerY + rotatedCircleY

            // Rotation of the phone icon itself; turned by an extra 180° on the second half of the loop
            val angle = if (rotationProgress < 0.5f) {
                // Progress 0 gives 45°, 0.25 gives 225°, just under 0.5 gives nearly 405° (45°),
                // 0.5 gives 225° and 0.75 gives 405°. So the heading jumps by 180° at 0.5 and
                // again at the restart.
                rotationProgress * 720f + tiltAngle
            } else {
                (rotationProgress - 0.5f) * 720f + tiltAngle + 180f
            }

            // Phone outline and screen, centered on the origin
            val phonePath = Path().apply {
                // Sizes are raw pixels, not dp: a 20×36 px body and a 16×28.8 px screen, each
                // offset by half its size so it centres on the origin.
                addRoundRect(
                    RoundRect(
                        Rect(Offset(-20f / 2, -36f / 2), Size(20f, 36f)),
                        CornerRadius(4f, 4f)
                    )
                )
                addRoundRect(
                    RoundRect(
                        Rect(Offset(-8f, -14.4f), Size(16f, 28.8f)),
                        CornerRadius(4f / 2, 4f / 2)
                    )
                )
            }

            withTransform({
                // Translating first moves the origin to the icon's point. Rotating about
                // Offset.Zero then spins the phone about its own centre, because the path is
                // centred on the origin.
                translate(circleX, circleY)
                rotate(angle, pivot = Offset.Zero)
            }) {
                drawPath(
                    path = phonePath,
                    color = primary_color,
                    style = Fill
                )
            }
        }
    }
}

/**
 * Resolves the drawable ids of the comp3_ frame sequence; fails on a missing frame.
 */
fun getImageSequence(context: Context): List<Int> {
    val frameIds = mutableListOf<Int>()
    // 0..72 inclusive gives 73 frames; padStart produces names like comp3_00007 for i = 7.
    for (i in 0..72) {
        val frameName = "comp3_${i.toString().padStart(5, '0')}"
        val resId = context.resources.getIdentifier(frameName, "drawable", context.packageName)
        // getIdentifier returns 0 for an unknown name, so the first missing frame aborts the
        // lookup with IllegalArgumentException rather than returning a partial list.
        if (resId != 0) {
            frameIds.add(resId)
        } else {
            throw IllegalArgumentException("Resource not found for index: $i")
        }
    }
    return frameIds
}
