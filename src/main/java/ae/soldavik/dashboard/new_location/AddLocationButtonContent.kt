/*
 * Supplies the label for the add-location button: medium body text holding the localized
 * add_location string, drawn in the button's row scope.
 */
package ae.soldavik.dashboard.new_location

import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.dashboard.R.string as Strings
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun RowScope.AddLocationButtonContent() {
    MediumBodyText(
        text = stringResource(Strings.add_location)
    )
}
