/*
 * Supplies the cancel button's label as medium body text, reading the string through
 * R.string.cancel rather than the Strings alias.
 */
package ae.soldavik.dashboard.new_location

import ae.soldavik.design_system.components.text.MediumBodyText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun RowScope.CancelButtonContent() {
    MediumBodyText(
        text = stringResource(R.string.cancel)
    )
}
