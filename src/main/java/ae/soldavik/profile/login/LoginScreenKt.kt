/*
 * Lays out the login form as a vertically scrolling column. It holds a title, subtitle, email and
 * password fields, a forgot-password link, the login button and trailing spacing, and an app
 * loader is drawn over it in the same Box. The fields are controlled: edits go out through
 * onEmailChanged and onPasswordChanged, and the screen shows only what the caller passes back as
 * emailTxtState and passwordTxtState. Error flags and button enablement come from the caller's
 * predicates and flag. Sizes come from adaptiveDimension, which receives the posture plus a
 * dimension resource for the folded case and a dp value for the unfolded case.
 */
package ae.soldavik.profile.login

import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.textFields.AppTextField
import ae.soldavik.design_system.components.textFields.PasswordTextField
import ae.soldavik.design_system.manager.FontScale
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.design_system.util.keyboardHeight
import ae.soldavik.profile.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import loader.ShowHideAppLoader
import app.session.invoke.AppFilledButton
import timber.log.Timber
import units.pxToDp

@Composable
fun DefaultLoginScreen(
    modifier: Modifier = Modifier,
    isAPILoading: Boolean = false,
    isKeyBoardOpen: Boolean = false,
    onForgotButtonClicked: () -> Unit,
    onLoginButtonClicked: () -> Unit,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    isEmailOrUserNameValid: (String) -> Boolean,
    isPasswordValid: (String) -> Boolean,
    emailTxtState: String,
    passwordTxtState: String,
    buttonEnableState: Boolean,
) {
    // Posture is read from the composition local rather than a parameter, so every size below
    // follows whatever value is provided above this screen.
    val isNormalPosture = LocalIsNormalPosture.current
    // This logs each time the body runs, which shows how often the screen recomposes.
    Timber.d("Screen LoginScreen Composition")
    val leftPadding: Dp = adaptiveDimension(
        isNormalPosture = isNormalPosture, folded = R.dimen.padding_medium1, unfolded = 30.dp
    )
    // Title, subtitle, both fields and the login button share this modifier, so they fill the
    // width with the same side padding and line up.
    val contentModifier = Modifier.fillMaxWidth().padding(horizontal = leftPadding)

    // Both errors are recomputed from the current text on every composition, nothing is stored.
    // Whatever the predicate returns for the empty string therefore decides whether a field shows
    // an error before the user types.
    val isEmailError = !isEmailOrUserNameValid(emailTxtState)
    val isPasswordError = !isPasswordValid(passwordTxtState)
    // The remembered scroll state keeps the scroll position when recomposition happens on every
    // keystroke.
    val scrollState = rememberScrollState()
    // The caller's modifier applies to the Box only. The loader is declared after the column, so
    // it draws over the form.
    Box(modifier) {
        //All Screen items
        Column(
            Modifier.verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //Title Item
            LargeTitleText(
                text = stringResource(R.string.sign_in_to_your_account),
                modifier = contentModifier,
                fontScalePercentage = FontScale.FONT_115.fontScalePercentage
            )
            // Sub Title Item
            MediumBodyText(
                text = stringResource(R.string.login_and_restore_your_saved_settings_from_another_device),
                modifier = contentModifier,
            )
            // This gap separates the subtitle from the email field.
            Spacer(
                Modifier.height(
                    adaptiveDimension(
                        isNormalPosture = isNormalPosture,
                        folded = R.dimen.size_spacing_10,
                        unfolded = 32.dp
                    )
                )
            )
            //Email Text Field Item
            AppTextField(
                value = emailTxtState,
                onValueChange = { newText -> onEmailChanged(newText) },
                modifier = contentModifier.wrapContentHeight(),
                label = { Text(text = stringResource(R.string.email_or_username)) },
                placeholder = { Text(text = stringResource(R.string.enter_email_or_username)) },
                isError = isEmailError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            )
            // This gap separates the email field from the password field.
            Spacer(
                Modifier.height(
                    adaptiveDimension(
                        isNormalPosture = isNormalPosture,
                        folded = R.dimen.size_spacing_2_5,
                        unfolded = 15.dp
                    )
                )
            )
            //Password Text Field Item
            PasswordTextField(
                value = passwordTxtState,
                onValueChange = { newText -> onPasswordChanged(newText) },
                modifier = contentModifier.wrapContentHeight(),
                label = { Text(text = stringResource(R.string.password)) },
                placeholder = { Text(text = stringResource(R.string.enter_password)) },
                isError = isPasswordError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            )
            // This gap above the forgot-password link uses the same dimensions as the gap below
            // it.
            Spacer(
                Modifier.height(
                    adaptiveDimension(
                        isNormalPosture = isNormalPosture,
                        folded = R.dimen.size_spacing_inbetween,
                        unfolded = 7.dp
                    )
                )
            )
            //Forgot Password Item
            TextButton(
                onClick = { onForgotButtonClicked() },
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(
                        horizontal = adaptiveDimension(
                            isNormalPosture = isNormalPosture,
                            folded = R.dimen.padding_medium1,
                            unfolded = 30.dp
                        )
                    )
            ) {
                // The link aligns to the column's end with the same horizontal padding values as
                // contentModifier, so it lines up with the right edge of the fields instead of
                // filling the width.
                Text(text = stringResource(R.string.forgot_password))
            }
            Spacer(
                Modifier.height(
                    adaptiveDimension(
                        isNormalPosture = isNormalPosture,
                        folded = R.dimen.size_spacing_inbetween,
                        unfolded = 7.dp
                    )
                )
            )
            //Login Button Item
            AppFilledButton(
                modifier = contentModifier.height(
                    adaptiveDimension(
                        isNormalPosture = isNormalPosture,
                        folded = 2131099963,
                        unfolded = 52.dp
                    )
                ),
                onClick = { onLoginButtonClicked() },
                enabled = buttonEnableState
            ) {
                Text(text = stringResource(R.string.login))
            }
            // This spacer and the next are identical, so the gap under the login button is twice
            // one spacing. For example, it is 2 × 15.dp = 30.dp when the unfolded value applies.
            Spacer(
                Modifier.height(
                    adaptiveDimension(
                        isNormalPosture = isNormalPosture,
                        folded = R.dimen.size_spacing_2_5,
                        unfolded = 15.dp
                    )
                )
            )
            Spacer(
                Modifier.height(
                    adaptiveDimension(
                        isNormalPosture = isNormalPosture,
                        folded = R.dimen.size_spacing_2_5,
                        unfolded = 15.dp
                    )
                )
            )
            // keyboardHeight is a pixel value converted with pxToDp. Adding it at the end of the
            // scrolling column lets the user scroll the button and fields past the keyboard. When
            // isKeyBoardOpen is false, no space is added.
            if (isKeyBoardOpen) {
                Timber.d("Added KeyBoard Space")
                // Keeps the content above the soft keyboard
                Spacer(Modifier.height(pxToDp(keyboardHeight)))
            }
        }
        //All Sheets/ Dialogs
        ShowHideAppLoader(isAPILoading)
    }
}
