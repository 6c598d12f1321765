// Stand-in for the compose coach-mark library (com.pseudoankit.coachmark), which the registry does
// not serve: only the members the app calls.
package com.pseudoankit.coachmark.model

/** Where the tooltip stands relative to the highlighted view. */
enum class ToolTipPlacement {
    Start,
    End,
    Top,
    Bottom,
}
