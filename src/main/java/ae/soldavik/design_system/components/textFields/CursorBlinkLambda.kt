/*
 * Toggles a cursor visibility flag every 800 ms while a field is focused and both cursor flags are
 * set, and returns at once otherwise.
 */
package ae.soldavik.design_system.components.textFields

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.cursorBlink(
    isFocused: Boolean,
    shouldShowCursor: Boolean,
    shouldCursorBlink: Boolean,
    cursorVisible: MutableState<Boolean>
) {
    if (isFocused && shouldShowCursor && shouldCursorBlink) {
        delay(800L) // Initial delay before blinking starts
        // The loop never exits by itself and stops only when the launching coroutine is cancelled
        // at one of its delay calls.
        while (true) {
            cursorVisible.value = !cursorVisible.value
            delay(800L)  // Blink duration
        }
    }
}
