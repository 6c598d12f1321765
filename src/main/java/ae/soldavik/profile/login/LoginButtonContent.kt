/*
 * Draws the localized login label as small body text in onPrimary, the color for content drawn on
 * the primary color. It can only be called inside a Row.
 */
package ae.soldavik.profile.login

import ae.soldavik.design_system.components.text.SmallBodyText
import ae.soldavik.profile.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun RowScope.LoginButtonContent() {
    SmallBodyText(
        text = stringResource(R.string.login),
        color = MaterialTheme.colorScheme.onPrimary
    )
}
