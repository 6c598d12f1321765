/*
 * Renders the localized "forgot password" prompt as body text in the theme's onBackground color.
 * The string goes through textWithUnderline first, and the RowScope receiver means it can only be
 * called inside a Row.
 */
package ae.soldavik.profile.login

import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.util.textWithUnderline
import ae.soldavik.profile.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun RowScope.ForgotPasswordTextButton() {
    val textForgot = stringResource(R.string.forgot_password_q)
    val annotatedString = textForgot.textWithUnderline()
    MediumBodyText(
        text = annotatedString,
        color = MaterialTheme.colorScheme.onBackground
    )
}
