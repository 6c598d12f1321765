// Stand-in for the compose coach-mark library (com.pseudoankit.coachmark), which the registry does
// not serve: only the members the app calls.
package com.pseudoankit.coachmark.model

/** What a click on the dimmed overlay does to the shown steps. */
enum class OverlayClickEvent {
    GoNext,
    GoPrevious,
    DismissAll,
    None,
}
