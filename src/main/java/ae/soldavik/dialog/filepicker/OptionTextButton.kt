package ae.soldavik.dialog.filepicker

import ae.soldavik.design_system.components.text.MediumTitleText
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import f3.z_2
import app.theme.ThemeColors

@Composable
fun RowScope.OptionTextButton(text: String) {
    // Text for one sheet option; its font weight differs from the cancel row's.
    MediumTitleText(
        title = text,
        fontWeight = z_2.x,
        fontColor = ThemeColors.iosActionSheetTextColor,
    )
}
