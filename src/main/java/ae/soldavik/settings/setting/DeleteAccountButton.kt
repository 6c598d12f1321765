/*
 * Shows the localized delete-account label as medium body text inside a Row, and the composable
 * attaches no click handler itself.
 */
package ae.soldavik.settings.setting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.settings.R.string as StringResources

@Composable
fun RowScope.DeleteAccountButton() {
    MediumBodyText(text = stringResource(StringResources.delete_account))
}
