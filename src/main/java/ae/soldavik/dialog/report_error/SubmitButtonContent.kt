/*
 * Fills a button's row with the localized submit label, drawn as medium body text in the theme's
 * onPrimary colour.
 */
package ae.soldavik.dialog.report_error

import ae.soldavik.design_system.components.text.MediumBodyText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ae.soldavik.dialog.R

@Composable
internal fun RowScope.SubmitButtonContent() {
    MediumBodyText(
        text = stringResource(R.string.submit),
        color = MaterialTheme.colorScheme.onPrimary,
    )
}
