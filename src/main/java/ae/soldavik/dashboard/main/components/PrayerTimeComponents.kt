/*
 * Draws the dashboard ring that shows how far the current prayer interval has run and how long
 * remains until the next prayer. GraphicalPrayerRemainingTime animates the incoming progress and
 * passes the same animated value to GradientCircularProgressIndicator and CircleThumbIndicator.
 * Because they share that value, the ring's elapsed arc and the rotating thumb stay in step. A
 * centered text column is stacked over the ring, and the whole ring is registered as a coach-mark
 * target. Sizes come from adaptiveDimension, keyed by isExpanded, with the shown dp values as
 * fallbacks.
 */
package ae.soldavik.dashboard.main.components

import ae.soldavik.dashboard.R
import ae.soldavik.design_system.R as DesignSystemR
import ae.soldavik.design_system.components.text.LargeBodyText
import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.components.text.SmallLabelText
import ae.soldavik.design_system.manager.FontScale
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coachmark.CoachMarkKey
import com.pseudoankit.coachmark.LocalCoachMarkScope
import com.pseudoankit.coachmark.scope.enableCoachMark
import app.theme.bright_yellow
import app.theme.dashBoardTextColor
import com.pseudoankit.coachmark.model.HighlightedViewConfig
import com.pseudoankit.coachmark.model.ToolTipPlacement
import androidx.compose.runtime.currentComposer
import spotlight.SpotLightState

/**
 * Yellow thumb placed at the top of the ring and rotated around it to the current progress.
 * Nothing is drawn while the progress is zero.
 */
@Composable
private fun CircleThumbIndicator(
    isExpanded: Boolean,
    progress: Float
) {
    // Returning before the Box means a zero progress leaves no trace of the thumb, not even an
    // empty layer.
    if (progress == 0f) return

    Box(
        modifier = Modifier.fillMaxSize().graphicsLayer {
            // The layer rotates around the center of the full-size box, so the top-centered thumb
            // travels along the ring. The extra 0.02 puts it slightly ahead of the elapsed arc.
            // For example, progress 0.25 gives (0.25 + 0.02) * 360 = 97.2 degrees.
            rotationZ = (progress + 0.02f) * 360f
        },
        contentAlignment = Alignment.TopCenter
    ) {
        // Progress is fixed at 0 and the track shares the indicator's yellow, so this only paints
        // a small round yellow shape at the top of the box.
        CircularProgressIndicator(
            progress = { 0f },
            modifier = Modifier
                .padding(adaptiveDimension(isExpanded, 2131100013, 5.dp))
                .size(adaptiveDimension(isExpanded, 2131099781, 30.dp)),
            color = bright_yellow,
            strokeWidth = adaptiveDimension(isExpanded, 2131100257, 8.5.dp),
            trackColor = bright_yellow,
            strokeCap = StrokeCap.Round,
            gapSize = 0.dp
        )
    }
}

/**
 * Ring whose elapsed part is drawn in a solid color from the top and whose remaining part
 * is drawn with a gradient brush, separated by a gap of [trackWidth] degrees.
 */
@Composable
fun GradientCircularProgressIndicator(
    isExpanded: Boolean,
    progress: Float,
    strokeWidth: Dp = adaptiveDimension(isExpanded, 2131100346, 14.dp),
    trackWidth: Dp = if (progress == 0f) {
        // The gap is narrower while nothing has elapsed, so the remaining arc nearly closes into a
        // full circle.
        adaptiveDimension(isExpanded, 2131099659, 15.dp)
    } else {
        adaptiveDimension(isExpanded, 2131100025, 50.dp)
    },
    colors: List<Color> = listOf(
        Color(0xFF101C3C),
        Color(0xFF2B4CA2)
    ),
) {
    // In Compose, an infinite end coordinate resolves to the drawing width, so the gradient runs
    // left to right across the whole canvas.
    val brush = Brush.linearGradient(
        colors = colors,
        start = Offset(0f, 0f),
        end = Offset(Float.POSITIVE_INFINITY, 0f)
    )
    // The color is read here because MaterialTheme is only readable in composition, not inside the
    // Canvas draw lambda.
    val elapsedColor = MaterialTheme.colorScheme.secondaryContainer
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(adaptiveDimension(isExpanded, 2131100324, 12.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Subtracting half the stroke keeps the stroke inside the canvas. For example, a 200
            // px canvas with a 14 px stroke gives a radius of 93.
            val radius by derivedStateOf { size.minDimension / 2 - strokeWidth.toPx() / 2 }
            val arcCenter by derivedStateOf { Offset(center.x, center.y) }
            // Angle -90 is the top of the circle in Compose. Adding half the gap leaves half of
            // trackWidth free on each side of the remaining arc.
            val startOffset by derivedStateOf { trackWidth.value / 2 + -90f }
            // For example, with progress 0.25 and a gap value of 50, the start is 90 + (25 - 90) =
            // 25 degrees and the sweep is 270 - 50 = 220. The arc ends at 245 degrees, 25 degrees
            // short of the top.
            val remainingSweep by derivedStateOf { (1f - progress) * 360f - trackWidth.value }

            // The remaining part is only drawn while there is room left for it.
            if (progress <= 0.86f) {
                // With a gap value of 50, progress 0.86 leaves a sweep of about 0.4 degrees.
                // Higher progress would make the sweep negative, which the condition above
                // excludes.
                drawArc(
                    brush = brush,
                    startAngle = progress * 360f + startOffset,
                    sweepAngle = remainingSweep,
                    useCenter = false,
                    topLeft = arcCenter - Offset(radius, radius),
                    size = Size(radius * 2, 2 * radius),
                    alpha = 1f,
                    style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
                )
            }
            // The elapsed arc is drawn last, so it sits over the gradient arc wherever the round
            // caps meet. It starts at the top and sweeps clockwise by progress * 360.
            drawArc(
                color = elapsedColor,
                startAngle = -90f,
                sweepAngle = progress * 360f,
                useCenter = false,
                topLeft = arcCenter - Offset(radius, radius),
                size = Size(radius * 2, 2 * radius),
                alpha = 1f,
                style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
            )
        }
    }
}

/**
 * Animated progress ring with a rotating thumb and the remaining time to the next prayer
 * shown in its middle. The ring is a coach-mark target.
 */
@Composable
fun LazyItemScope.GraphicalPrayerRemainingTime(
    isExpanded: Boolean,
    isAfter: Boolean,
    caseIndex: Int,
    remainingTime: Pair<String, String>?,
    progress: Float,
    remainingNextPrayerTimeString: String,
    onCoachMarkDoneAction: (SpotLightState) -> Unit
) {
    // The 100 ms tween smooths each progress update before it reaches both the ring and the thumb.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = 100),
        label = "CustomCircularProgressIndicator"
    )
    // aspectRatio(1f) makes the column as tall as it is wide, so the ring area stays square.
    Column(
        modifier = Modifier.fillMaxWidth().aspectRatio(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The coach mark highlights this box with a rounded rectangle and no padding, and places
        // its tooltip below it. The box is then sized and clipped to a circle.
        Box(
            modifier = Modifier
                .enableCoachMark(
                    LocalCoachMarkScope.current,
                    CoachMarkKey.RemainingTime,
                    ToolTipPlacement.Bottom,
                    HighlightedViewConfig(
                        HighlightedViewConfig.Shape.Rect(adaptiveDimension(isExpanded, 2131100314, 128.dp)),
                        PaddingValues(0.dp)
                    )
                ) {
                    // The tooltip content receives isExpanded and the callback to run once the
                    // coach mark is finished.
                    SpotlightTimerContent(isExpanded, onCoachMarkDoneAction).invoke(currentComposer, 0)
                }
                .size(adaptiveDimension(isExpanded, 2131099733, 255.dp))
                .clip(CircleShape)
        ) {
            // The ring is drawn first.
            GradientCircularProgressIndicator(isExpanded, animatedProgress)
            // The thumb is drawn after the ring, so it always appears on top of the arcs.
            CircleThumbIndicator(isExpanded, animatedProgress)
            // matchParentSize lays the text over the ring without changing the box size.
            Column(
                modifier = Modifier.matchParentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Remaining-time glyphs: large body headline + label + title stack.
                remainingTime?.let { time ->
                    LargeBodyText(
                        text = time.first,
                        color = dashBoardTextColor,
                        fontScalePercentage = (if (isAfter) FontScale.FONT_175 else FontScale.FONT_200).fontScalePercentage
                    )
                    // The gap appears only with the larger FONT_200 headline, which is used when
                    // isAfter is false.
                    if (!isAfter) {
                        Spacer(modifier = Modifier.height(adaptiveDimension(isExpanded, 2131100257, 5.dp)))
                    }
                    // The label is chosen only by caseIndex: 0 selects the next-prayer wording,
                    // and any other value selects the prayer-is-after wording.
                    SmallLabelText(
                        text = if (caseIndex == 0) {
                            stringResource(R.string.next_prayer_in)
                        } else {
                            stringResource(R.string.prayer_is_after)
                        },
                        color = dashBoardTextColor
                    )
                    // remainingNextPrayerTimeString is shown even though the guard checks
                    // remainingTime, so the caller must keep this string current.
                    LargeTitleText(
                        text = remainingNextPrayerTimeString,
                        color = dashBoardTextColor,
                        fontFamily = FontFamily(Font(DesignSystemR.font.sf_pro_display_r)),
                        fontScalePercentage = FontScale.FONT_150.fontScalePercentage
                    )
                } ?: run {
                    // When remainingTime is null, a dash takes the place of both values. The label
                    // logic stays the same.
                    LargeBodyText(
                        text = "-",
                        color = dashBoardTextColor,
                        fontScalePercentage = FontScale.FONT_200.fontScalePercentage
                    )
                    SmallLabelText(
                        text = if (caseIndex == 0) {
                            stringResource(R.string.next_prayer_in)
                        } else {
                            stringResource(R.string.prayer_is_after)
                        },
                        color = dashBoardTextColor
                    )
                    // This placeholder uses FONT_200 and the default font, unlike the FONT_150 SF
                    // Pro title shown when a time is present.
                    LargeTitleText(
                        text = "-",
                        color = dashBoardTextColor,
                        fontScalePercentage = FontScale.FONT_200.fontScalePercentage
                    )
                }
            }
        }
    }
}
