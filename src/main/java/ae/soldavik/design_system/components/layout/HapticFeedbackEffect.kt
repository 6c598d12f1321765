package ae.soldavik.design_system.components.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback

@Composable
fun HapticFeedbackEffect() {
    val hapticFeedback = LocalHapticFeedback.current
    // The constant key fires once per entry into composition, not on recomposition.
    LaunchedEffect(key1 = true) {
        hapticFeedback.performHapticFeedback(hapticFeedbackType = HapticFeedbackType.Companion.LongPress)
    }
}
