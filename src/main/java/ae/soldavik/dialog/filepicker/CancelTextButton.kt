/*
 * Shows the cancel label for the picker's separate dismiss button. It uses the shared title text
 * style in the action-sheet colour and a semibold weight, which is heavier than the medium weight
 * OptionTextButton gives the other choices.
 */
package ae.soldavik.dialog.filepicker

import androidx.compose.ui.text.font.FontWeight
import ae.soldavik.design_system.components.text.MediumTitleText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.iosActionSheetTextColor

/**
 * The RowScope receiver means this can only be called from a Row-scoped slot, such as a
 * TextButton's content lambda.
 */
@Composable
fun RowScope.CancelTextButton() {
    val cancel =
        stringResource(R.string.cancel)
    val mediumTitleMediumTypo =
        FontWeight.SemiBold
    MediumTitleText(
        text = cancel,
        fontWeight = mediumTitleMediumTypo,
        color = iosActionSheetTextColor,
    )
}
