/*
 * Builds the lower, standalone cancel control of the picker: one full-width text button that only
 * calls onDismiss when tapped.
 */
package ae.soldavik.dialog.filepicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import interaction.NoRippleInteractionSource

@Composable
fun FilePickerBackdropContent(onDismiss: () -> Unit) {
    Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxWidth()) {
        // The button fills the width itself, so the whole strip is tappable. The centring Box only
        // positions content when the button is narrower than the Box.
        TextButton(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth(),
            interactionSource = NoRippleInteractionSource,
        ) {
            CancelTextButton()
        }
    }
}
