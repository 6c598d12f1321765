/*
 * Draws the forgot-password form: a title, an explanation, an email field and a send button inside
 * a padded column, with a loading overlay above them. The screen holds no state of its own. The
 * email text, button enablement and loading flag arrive as parameters, and edits and clicks leave
 * only through the two callbacks, so the caller must feed each change back in.
 */
package ae.soldavik.profile.forgot_password

import ae.soldavik.R
import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.text.SmallBodyText
import ae.soldavik.design_system.components.textFields.AppTextField
import ae.soldavik.design_system.manager.FontScale
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.session.invoke.AppFilledButton
import loader.ShowHideAppLoader
import timber.log.Timber

/**
 * The field's error and the button's enablement come from separate inputs, isEmailValid and
 * buttonEnableState. The field can therefore show an error while the button stays enabled, or the
 * reverse.
 */
@Composable
internal fun DefaultForgotPasswordScreen(
    modifier: Modifier = Modifier,
    onForgotButtonClicked: () -> Unit,
    isEmailValid: (String) -> Boolean,
    onEmailChanged: (String) -> Unit,
    emailTxtState: String,
    buttonEnableState: Boolean,
    isApiLoading: Boolean
) {
    val isNormalPosture = LocalIsNormalPosture.current
    // Runs on every composition and recomposition of this function, so each change to any
    // parameter logs again.
    Timber.d("Screen ForgotScreen Composition")
    // One modifier is shared by the title, the body text and the inner column, so all three get
    // the same full width and posture-dependent horizontal padding from adaptiveDimension.
    val contentPaddingHorizontal = Modifier
        .fillMaxWidth()
        .padding(horizontal = adaptiveDimension(isNormalPosture, R.dimen.padding_l, 30.dp))
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LargeTitleText(
                text = stringResource(id = R.string.forgot_password),
                modifier = contentPaddingHorizontal,
                fontScalePercentage = FontScale.FONT_115.fontScalePercentage
            )
            MediumBodyText(
                text = stringResource(id = R.string.enter_your_email_address_and_we_will_send_you_the_instructions_on_how_to_reset_your_password),
                modifier = contentPaddingHorizontal,
            )
            Column(
                modifier = contentPaddingHorizontal,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, R.dimen.padding_xl_x2, 60.dp)))
                // Recomputed on each composition from the current text. For an empty string,
                // whether the error shows depends only on what isEmailValid returns for it.
                val isEmailInvalid = isEmailValid(emailTxtState).not()
                // The field is controlled: it shows only emailTxtState, so typed text appears only
                // after the caller stores it through onEmailChanged and passes it back.
                AppTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = emailTxtState,
                    onValueChange = { newText -> onEmailChanged(newText) },
                    isError = isEmailInvalid,
                    label = { SmallBodyText(text = stringResource(id = R.string.email)) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done, keyboardType = KeyboardType.Email)
                )
                Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, R.dimen.padding_l, 30.dp)))
                // Enablement comes only from buttonEnableState, and isApiLoading is not read here.
                // The label uses onPrimary so it contrasts with the filled button.
                AppFilledButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(adaptiveDimension(isNormalPosture, R.dimen.button_height_xl, 52.dp)),
                    onClick = { onForgotButtonClicked() },
                    enabled = buttonEnableState,
                    content = {
                        SmallBodyText(
                            text = stringResource(id = R.string.send_email),
                            color = MaterialTheme.colorScheme.onPrimary
                        )
                    })
            }
        }
        // The loader is the Box's last child, so it is drawn after the column and sits on top of
        // the form when isApiLoading is true.
        ShowHideAppLoader(isLoading = isApiLoading)
    }
}
