// Stand-in for the compose coach-mark library (com.pseudoankit.coachmark), which the registry does
// not serve: only the members the app calls.
package com.pseudoankit.coachmark

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import com.pseudoankit.coachmark.model.OverlayClickEvent
import com.pseudoankit.coachmark.model.ToolTipPlacement
import com.pseudoankit.coachmark.overlay.DimOverlayEffect
import com.pseudoankit.coachmark.scope.CoachMarkScope
import com.pseudoankit.coachmark.scope.CoachMarkScopeImpl
import com.pseudoankit.coachmark.util.CoachMarkKey
import kotlin.math.roundToInt

val LocalCoachMarkScope: ProvidableCompositionLocal<CoachMarkScope> =
    compositionLocalOf { error("CompositionLocal CoachMarkScope not present") }

/**
 * Draws [content]; while a step is shown (CoachMarkScope.show), dims it with [overlayEffect] except
 * for the step's view, and draws the step's tooltip beside that view. A click on the overlay does
 * what [onOverlayClicked] answers for the step's key.
 */
@Composable
fun UnifyCoachmark(
    overlayEffect: DimOverlayEffect = DimOverlayEffect(),
    onOverlayClicked: (CoachMarkKey) -> OverlayClickEvent = { OverlayClickEvent.GoNext },
    content: @Composable CoachMarkScope.() -> Unit,
) {
    val scope = remember { CoachMarkScopeImpl() }
    scope.density = LocalDensity.current
    scope.layoutDirection = LocalLayoutDirection.current
    scope.onOverlayClicked = onOverlayClicked
    var origin by remember { mutableStateOf(Offset.Zero) }

    CompositionLocalProvider(LocalCoachMarkScope provides scope) {
        Box(modifier = Modifier.fillMaxSize().onGloballyPositioned { origin = it.positionInRoot() }) {
            scope.content()

            val item = scope.currentKey?.let { scope.items[it] } ?: return@Box
            val bounds = item.bounds.translate(-origin)
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(scope) { detectTapGestures { scope.onOverlayClick() } }
                    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                    .drawBehind {
                        drawRect(overlayEffect.color)
                        drawRoundRect(
                            color = Color.Transparent,
                            topLeft = bounds.topLeft,
                            size = bounds.size,
                            cornerRadius = CornerRadius(item.cornerRadius.toPx()),
                            blendMode = BlendMode.Clear,
                        )
                    },
            )
            Layout(content = item.tooltip, modifier = Modifier.fillMaxSize()) { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
                layout(constraints.maxWidth, constraints.maxHeight) {
                    placeables.forEach { placeable ->
                        val centerX = (bounds.center.x - placeable.width / 2f).roundToInt()
                        val centerY = (bounds.center.y - placeable.height / 2f).roundToInt()
                        val x = when (item.placement) {
                            ToolTipPlacement.Start -> bounds.left.roundToInt() - placeable.width
                            ToolTipPlacement.End -> bounds.right.roundToInt()
                            ToolTipPlacement.Top, ToolTipPlacement.Bottom -> centerX
                        }
                        val y = when (item.placement) {
                            ToolTipPlacement.Top -> bounds.top.roundToInt() - placeable.height
                            ToolTipPlacement.Bottom -> bounds.bottom.roundToInt()
                            ToolTipPlacement.Start, ToolTipPlacement.End -> centerY
                        }
                        // Kept inside the overlay.
                        placeable.place(
                            x.coerceIn(0, maxOf(0, constraints.maxWidth - placeable.width)),
                            y.coerceIn(0, maxOf(0, constraints.maxHeight - placeable.height)),
                        )
                    }
                }
            }
        }
    }
}
