/*
 * Plays one long-press haptic when enabled is true.
 */
package ae.soldavik.design_system.components.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback

@Composable
fun HapticFeedbackEffect2(enabled: Boolean) {
    val hapticFeedback = LocalHapticFeedback.current
    // Switching enabled to false removes the effect; switching it back starts a new one and
    // vibrates again.
    if (enabled) {
        LaunchedEffect(key1 = true) {
            hapticFeedback.performHapticFeedback(
                hapticFeedbackType = HapticFeedbackType.Companion.LongPress
            )
        }
    }
}
