/*
 * Row content for the create-account button: the localized create-an-account label as medium body
 * text in the theme's onPrimary color, for a primary-colored button.
 */
package ae.soldavik.profile.registration

import ae.soldavik.design_system.components.text.MediumBodyText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ae.soldavik.profile.R.string as AppStrings

@Composable
fun RowScope.CreateAccountButtonContent() {
    MediumBodyText(
        text = stringResource(AppStrings.create_an_account),
        color = MaterialTheme.colorScheme.onPrimary
    )
}
