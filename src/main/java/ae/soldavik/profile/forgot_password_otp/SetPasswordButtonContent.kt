/*
 * Label content for the set-password button, written as a RowScope lambda a button can take as its
 * content. It draws the set_password string in the onPrimary color so the text reads on a
 * primary-colored background.
 */
package ae.soldavik.profile.forgot_password_otp

import ae.soldavik.R
import ae.soldavik.design_system.components.text.MediumBodyText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val SetPasswordButtonContent: @Composable RowScope.() -> Unit = {
    MediumBodyText(
        text = stringResource(R.string.set_password),
        color = MaterialTheme.colorScheme.onPrimary
    )
}
