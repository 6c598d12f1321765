/*
 * Triggers haptic feedback. The composable fires a long press once each time it enters
 * composition. The plain function performs a requested type, or a fallback when that type is not
 * among the known values.
 */
package ae.soldavik.design_system.components.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback

@Composable
fun HapticFeedbackEffect() {
    val hapticFeedback = LocalHapticFeedback.current
    // The constant key means the effect is not restarted by recomposition, only by leaving and
    // re-entering composition.
    LaunchedEffect(key1 = true) {
        hapticFeedback.performHapticFeedback(hapticFeedbackType = HapticFeedbackType.Companion.LongPress)
    }
}

/**
 * Performs [type] on [hapticFeedback], or [fallbackType] where this Compose version does not know
 * [type].
 */
fun HapticFeedbackEffect(
    hapticFeedback: HapticFeedback,
    type: HapticFeedbackType,
    fallbackType: HapticFeedbackType
) {
    hapticFeedback.performHapticFeedback(
        if (type in HapticFeedbackType.values()) type else fallbackType
    )
}
