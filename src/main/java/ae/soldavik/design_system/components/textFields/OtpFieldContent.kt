/*
 * Lays out an OTP input as a row of otpLength character boxes spread across the row's width. Each
 * box gets its index, the full entered text and both cursor flags, so it can work out what to show
 * for its own position.
 */
package ae.soldavik.design_system.components.textFields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class OtpFieldContent(
    private val modifier: Modifier,
    private val otpLength: Int,
    private val otpText: String,
    private val shouldShowCursor: Boolean,
    private val shouldCursorBlink: Boolean
) {
    // The inner text field is not drawn; only the character boxes are shown.
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With otpLength zero or negative the row stays empty. Text longer than otpLength is
            // not cut here, and every box still receives the whole string.
            repeat(otpLength) { index ->
                CharacterContainer(
                    index = index,
                    otpText = otpText,
                    shouldShowCursor = shouldShowCursor,
                    shouldCursorBlink = shouldCursorBlink
                )
            }
        }
    }
}
