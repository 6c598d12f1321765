/*
 * Shows one picker option label with the shared title text style, a medium weight and the
 * action-sheet colour. The RowScope receiver lets it sit directly in a TextButton's content.
 */
package ae.soldavik.dialog.filepicker

import androidx.compose.ui.text.font.FontWeight
import ae.soldavik.design_system.components.text.MediumTitleText
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import app.theme.iosActionSheetTextColor

@Composable
fun RowScope.OptionTextButton(text: String) {
    MediumTitleText(
        text = text,
        fontWeight = FontWeight.Medium,
        color = iosActionSheetTextColor,
    )
}
