// Stand-in for the compose coach-mark library (com.pseudoankit.coachmark), which the registry does
// not serve: only the members the app calls.
package com.pseudoankit.coachmark.scope

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pseudoankit.coachmark.model.HighlightedViewConfig
import com.pseudoankit.coachmark.model.ToolTipPlacement
import com.pseudoankit.coachmark.util.CoachMarkKey

/** What the content of UnifyCoachmark can do: mark views, and show or hide their steps. */
interface CoachMarkScope {

    /**
     * Marks this view under [key]: when its step is shown, the view is cut out of the overlay and
     * [tooltip] is drawn beside it, at [toolTipPlacement].
     */
    fun Modifier.enableCoachMark(
        key: CoachMarkKey,
        toolTipPlacement: ToolTipPlacement,
        highlightedViewConfig: HighlightedViewConfig = HighlightedViewConfig(),
        tooltip: @Composable () -> Unit = {},
    ): Modifier

    /** Shows the steps of [keys], one after another (overlay clicks move between them). */
    fun show(vararg keys: CoachMarkKey)

    /** Hides the shown step and drops the rest. */
    fun hide()
}

/** [CoachMarkScope.enableCoachMark] for callers outside the scope (LocalCoachMarkScope.current). */
fun Modifier.enableCoachMark(
    coachMarkScope: CoachMarkScope,
    key: CoachMarkKey,
    toolTipPlacement: ToolTipPlacement,
    highlightedViewConfig: HighlightedViewConfig = HighlightedViewConfig(),
    tooltip: @Composable () -> Unit = {},
): Modifier = with(coachMarkScope) {
    enableCoachMark(key, toolTipPlacement, highlightedViewConfig, tooltip)
}
