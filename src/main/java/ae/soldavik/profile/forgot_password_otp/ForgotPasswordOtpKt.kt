/*
 * Draws the reset-password step. A title and instructions stay fixed at the top. Below them, a
 * scrolling column holds the OTP entry, a resend button with its countdown, the new and confirm
 * password fields, and a send button. The composable keeps no state of its own: every text, flag
 * and the countdown come in as parameters, and every edit or press goes out through a callback, so
 * the caller must feed new values back for anything to change. A loader is drawn over the form
 * while an API call runs.
 */
package ae.soldavik.profile.forgot_password_otp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.textFields.OtpInputField
import ae.soldavik.design_system.components.textFields.PasswordTextField
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.design_system.util.keyboardHeight
import ae.soldavik.design_system.manager.FontScale
import app.session.invoke.AppFilledButton
import units.pxToDp
import loader.ShowHideAppLoader
import ae.soldavik.profile.R
import timber.log.Timber

/**
 * The send button's enabled state comes only from buttonEnableState, so the caller must combine
 * the OTP and password checks into it. With the defaults, the resend button shows the countdown
 * text and no keyboard space is added.
 */
@Composable
fun DefaultOtpScreen(
    modifier: Modifier = Modifier,
    isKeyBoardOpen: Boolean = false,
    isAPILoading: Boolean,
    onOtpChanged: (String) -> Unit,
    otpTxtState: String,
    isResendEnabled: Boolean = false,
    timer: Int,
    onResendOtp: () -> Unit,
    onPasswordChanged: (String) -> Unit,
    isPasswordValid: (String) -> Boolean,
    passwordTxtState: String,
    onConfirmPasswordChanged: (String) -> Unit,
    isConfirmPasswordValid: (String) -> Boolean,
    confirmPasswordTxtState: String,
    buttonEnableState: Boolean,
    onSendButtonPressed: () -> Unit

) {
    val isNormalPosture = LocalIsNormalPosture.current
    val scrollState = rememberScrollState()
    // Shared by the title, the instructions and the scrolling column, so all three use the same
    // posture-dependent side inset.
    val horizontalPaddingModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = adaptiveDimension(isNormalPosture, 2131099781, 30.dp))
    // Both checks run again on every recomposition, and each result feeds both the supporting text
    // and the error flag, so those two always agree.
    val isPasswordValidState = isPasswordValid(passwordTxtState)
    val isConfirmPasswordValidState = isConfirmPasswordValid(confirmPasswordTxtState)

    Box(modifier = modifier) {
        Column {
            LargeTitleText(
                text = stringResource(R.string.set_new_password),
                modifier = horizontalPaddingModifier,
                fontScalePercentage = FontScale.FONT_115.fontScalePercentage
            )
            MediumBodyText(
                text = stringResource(R.string.enter_the_otp_you_received_on_your_email_below_to_reset_your_password),
                modifier = horizontalPaddingModifier
            )
            Column(
                modifier = horizontalPaddingModifier.verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131099841, 37.dp)))
                // The change callback's second value is dropped and only the text is passed up.
                OtpInputField(
                    modifier = Modifier.fillMaxWidth(),
                    otpText = otpTxtState,
                    autoFocus = true,
                    onOtpTextChange = { str, _ -> onOtpChanged(str) }
                )
                Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131100257, 7.dp)))
                // The button is disabled during the countdown and during any API call, and the
                // check in onClick also calls onResendOtp only while resending is allowed.
                TextButton(
                    onClick = {
                        if (isResendEnabled) {
                            onResendOtp()
                        }
                    },
                    enabled = isResendEnabled && !isAPILoading
                ) {
                    MediumBodyText(
                        text = if (isResendEnabled) {
                            stringResource(R.string.resend_otp)
                        } else {
                            // During the countdown, timer fills the string's placeholder, so a
                            // timer of 30 shows 30.
                            stringResource(R.string.resend_otp_in, timer)
                        }
                    )
                }

                PasswordTextField(
                    value = passwordTxtState,
                    onValueChange = { newText -> onPasswordChanged(newText) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { MediumBodyText(text = stringResource(R.string.new_password)) },
                    supportingText = {
                        if (!isPasswordValidState) {
                            MediumBodyText(text = stringResource(R.string.invalid_password))
                        }
                    },
                    isError = !(isPasswordValidState),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                )
                // Only the confirm text reaches its checker, so any comparison with the new
                // password must happen inside isConfirmPasswordValid.
                PasswordTextField(
                    value = confirmPasswordTxtState,
                    onValueChange = { newText -> onConfirmPasswordChanged(newText) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { MediumBodyText(text = stringResource(R.string.confirm_password)) },
                    supportingText = {
                        if (!isConfirmPasswordValidState) {
                            MediumBodyText(text = stringResource(R.string.passwords_do_not_match))
                        }
                    },
                    isError = !(isConfirmPasswordValidState),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                )
                Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131099755, 27.dp)))
                AppFilledButton(
                    onClick = { onSendButtonPressed() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(adaptiveDimension(isNormalPosture, 2131099963, 52.dp)),
                    enabled = buttonEnableState
                ) {
                    MediumBodyText(text = stringResource(R.string.send))
                }
                // Uses the same arguments as the side padding, so the gap under the button matches
                // the horizontal inset.
                Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131099781, 30.dp)))
                // Extra space the height of the keyboard, converted from pixels to dp, lets the
                // lower fields and the button scroll above the keyboard.
                if (isKeyBoardOpen) {
                    Timber.d("Added KeyBoard Space")
                    Spacer(modifier = Modifier.height(pxToDp(keyboardHeight)))
                }
            }
        }

        // Drawn after the Column inside the Box, so the loader sits on top of the form.
        ShowHideAppLoader(isAPILoading)
    }
}
