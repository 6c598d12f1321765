// Stand-in for the compose coach-mark library (com.pseudoankit.coachmark), which the registry does
// not serve: only the members the app calls.
package com.pseudoankit.coachmark.scope

import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.pseudoankit.coachmark.model.HighlightedViewConfig
import com.pseudoankit.coachmark.model.OverlayClickEvent
import com.pseudoankit.coachmark.model.ToolTipPlacement
import com.pseudoankit.coachmark.util.CoachMarkKey

/**
 * Keeps the marked views (their bounds in the root, padding included, and their tooltips) and the
 * steps being shown: the keys passed to [show] and the index of the visible one.
 */
internal class CoachMarkScopeImpl : CoachMarkScope {

    class Item(
        val bounds: Rect,
        val placement: ToolTipPlacement,
        val cornerRadius: Dp,
        val tooltip: @Composable () -> Unit,
    )

    var density: Density = Density(1f)
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    var onOverlayClicked: (CoachMarkKey) -> OverlayClickEvent = { OverlayClickEvent.GoNext }

    val items = mutableStateMapOf<CoachMarkKey, Item>()
    private var keys by mutableStateOf(emptyList<CoachMarkKey>())
    private var index by mutableIntStateOf(0)

    /** The key of the visible step, or null when no step is shown. */
    val currentKey: CoachMarkKey?
        get() = keys.getOrNull(index)

    override fun Modifier.enableCoachMark(
        key: CoachMarkKey,
        toolTipPlacement: ToolTipPlacement,
        highlightedViewConfig: HighlightedViewConfig,
        tooltip: @Composable () -> Unit,
    ): Modifier = onGloballyPositioned { coordinates ->
        val position = coordinates.positionInRoot()
        val padding = highlightedViewConfig.padding
        with(density) {
            val start = padding.calculateStartPadding(layoutDirection).toPx()
            val end = padding.calculateEndPadding(layoutDirection).toPx()
            val left = if (layoutDirection == LayoutDirection.Ltr) start else end
            val right = if (layoutDirection == LayoutDirection.Ltr) end else start
            items[key] = Item(
                bounds = Rect(
                    left = position.x - left,
                    top = position.y - padding.calculateTopPadding().toPx(),
                    right = position.x + coordinates.size.width + right,
                    bottom = position.y + coordinates.size.height + padding.calculateBottomPadding().toPx(),
                ),
                placement = toolTipPlacement,
                cornerRadius = when (val shape = highlightedViewConfig.shape) {
                    is HighlightedViewConfig.Shape.Rect -> shape.cornerRadius
                },
                tooltip = tooltip,
            )
        }
    }

    override fun show(vararg keys: CoachMarkKey) {
        this.keys = keys.toList()
        index = 0
    }

    override fun hide() {
        keys = emptyList()
        index = 0
    }

    /** A click on the overlay: does what [onOverlayClicked] answers for the visible step. */
    fun onOverlayClick() {
        val key = currentKey ?: return
        when (onOverlayClicked(key)) {
            OverlayClickEvent.GoNext -> index++
            OverlayClickEvent.GoPrevious -> if (index > 0) index--
            OverlayClickEvent.DismissAll -> hide()
            OverlayClickEvent.None -> {}
        }
    }
}
