/*
 * Shows the cancel label in the theme's onSurface color; it draws text only, so any click handling
 * must come from the enclosing row.
 */
package ae.soldavik.dialog.report_error.wheel_picker

import ae.soldavik.design_system.R
import ae.soldavik.design_system.components.text.MediumLabelText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun RowScope.CancelButton() {
    MediumLabelText(
        text = stringResource(R.string.cancel),
        color = MaterialTheme.colorScheme.onSurface,
    )
}
