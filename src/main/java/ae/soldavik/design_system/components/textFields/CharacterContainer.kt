/*
 * Draws one 48 by 56 dp OTP box, working out its digit and its focus from the whole OTP text and
 * its own index. A remembered flag gates the cursor bar; an effect keyed on focus and both cursor
 * settings resets it and passes it to cursorBlink.
 */
package ae.soldavik.design_system.components.textFields

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer

/**
 * One box of the OTP field: shows the digit typed at [index], or, on the box where the next digit
 * goes, a cursor that blinks while [shouldCursorBlink].
 */
@Composable
internal fun CharacterContainer(
    index: Int,
    otpText: String,
    shouldShowCursor: Boolean,
    shouldCursorBlink: Boolean,
) {
    // Focus falls on the first empty box: with otpText "12", index 2 is focused while indexes 0
    // and 1 show digits.
    val isFocused = otpText.length == index
    // Boxes past the typed text get an empty string instead of an index error.
    val character = otpText.getOrNull(index)?.toString() ?: ""
    val cursorVisible = remember { mutableStateOf(shouldShowCursor) }
    // Any key change cancels the running effect and starts over; the reset below makes each run
    // begin from the caller's setting, not from the last value written.
    LaunchedEffect(isFocused, shouldShowCursor, shouldCursorBlink) {
        cursorVisible.value = shouldShowCursor
        cursorBlink(isFocused, shouldShowCursor, shouldCursorBlink, cursorVisible)
    }
    Box(
        modifier = Modifier
            .size(width = 48.dp, height = 56.dp)
            .border(
                width = if (isFocused) 2.dp else 1.dp,
                color = if (isFocused) MaterialTheme.colorScheme.primary else Color.LightGray,
                shape = RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(text = character, style = MaterialTheme.typography.titleLarge)
        // All three must hold, so unfocused boxes and a disabled cursor never show the bar.
        if (isFocused && shouldShowCursor && cursorVisible.value) {
            Spacer(
                modifier = Modifier
                    .width(2.dp)
                    .height(24.dp)
                    .background(MaterialTheme.colorScheme.primary)
            )
        }
    }
}
