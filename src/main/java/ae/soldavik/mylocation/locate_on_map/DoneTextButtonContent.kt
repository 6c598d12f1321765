/*
 * Shows the localized done string as medium body text inside a row.
 */
package ae.soldavik.mylocation.locate_on_map

import ae.soldavik.design_system.components.text.MediumBodyText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun RowScope.DoneTextButtonContent() {
    // The row receiver is unused here, so the text gets no weight or alignment.
    MediumBodyText(
        text = stringResource(R.string.done)
    )
}
