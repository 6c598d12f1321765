// Stand-in for the compose coach-mark library (com.pseudoankit.coachmark), which the registry does
// not serve: only the members the app calls.
package com.pseudoankit.coachmark.overlay

import androidx.compose.ui.graphics.Color

/** Dims the screen with [color] around the highlighted view while a step is shown. */
class DimOverlayEffect(
    val color: Color = Color.Black.copy(alpha = .75f),
)
