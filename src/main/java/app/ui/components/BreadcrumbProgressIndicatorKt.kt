/*
 * Draws a horizontal step indicator in which each of total steps is a weighted linear bar followed
 * by an icon. Steps whose index is at most current show a full bar and a tick, while later ones
 * show an empty bar and a dot. Fill changes animate whenever current moves.
 */
@file:JvmName("BreadcrumbProgressIndicatorKt")

package app.ui.components

import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.onboarding.R
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import ae.soldavik.design_system.components.image.AppAsyncImage

/**
 * current is a zero-based index and counts as reached, so total 4 with current 1 fills steps 0 and
 * 1; a negative current fills none, and total 0 draws an empty row.
 */
@Composable
fun BreadcrumbProgressIndicator(
    isNormalPosture: Boolean,
    total: Int,
    current: Int,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary
) {
    // The caller's modifier is applied to the inner Row rather than to this Column.
    Column() {
        Row(
            modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
        ) {

            for (i in 0 until total) {
                // Each step animates its own value between 0 and 1 over 500 ms, so moving current
                // from 1 to 2 fills bar 2 linearly in half a second.
                val progress by animateFloatAsState(
                    targetValue = if (i <= current) 1f else 0f,
                    animationSpec = tween(durationMillis = 500, easing = LinearEasing), label = ""
                )
                if (i < total) {
                    // Equal weights with fill set to true split the width left after the icons
                    // evenly between the bars.
                    LinearProgressIndicator(progress = progress,
                        color = color, trackColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.1f),
                        modifier = Modifier
                            .weight(3f, true)
                            .padding(horizontal = dimensionResource(id = R.dimen.baseline_xxs))
                    )
                    AppAsyncImage(
                        model = (if (i <= current) R.drawable.progress_tick else R.drawable.progress_dot),
                        contentDescription = null,
                        modifier = Modifier
                            .size(
                                adaptiveDimension(
                                    isNormalPosture = isNormalPosture,
                                    folded = R.dimen.baseline_lg,
                                    unfolded = 22
                                )
                            )
                    )
                }


            }
        }
    }
}

@Composable
@Preview
fun PreviewBreadcrumbProgressIndicator() {
    BreadcrumbProgressIndicator(
        isNormalPosture = true,
        4,
        1,
        modifier = Modifier.padding(dimensionResource(id = R.dimen.baseline_md))
    )

}
