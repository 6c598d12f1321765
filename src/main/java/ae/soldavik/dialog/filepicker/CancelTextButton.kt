package ae.soldavik.dialog.filepicker

import ae.soldavik.design_system.components.text.MediumTitleText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import f3.z_2
import app.theme.ThemeColors

@Composable
fun RowScope.CancelTextButton() {
    val cancel =
        stringResource(R.string.cancel)
    val mediumTitleMediumTypo =
        z_2.y
    MediumTitleText(
        title = cancel,
        fontWeight = mediumTitleMediumTypo,
        fontColor = ThemeColors.iosActionSheetTextColor,
    )
}
