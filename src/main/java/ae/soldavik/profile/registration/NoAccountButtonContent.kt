/*
 * Row content for the skip-registration button: the localized no-account label in medium body
 * text, with no color passed, unlike the create-account label.
 */
package ae.soldavik.profile.registration

import ae.soldavik.design_system.components.text.MediumBodyText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ae.soldavik.profile.R.string as AppStrings

@Composable
fun RowScope.NoAccountButtonContent() {
    MediumBodyText(text = stringResource(AppStrings.i_don_t_need_an_account),)
}
