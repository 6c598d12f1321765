/*
 * Renders the account-creation form as stateless Compose UI: every field's text, validity check
 * and action comes from the caller, and each edit or tap is passed straight back out through a
 * lambda. DefaultRegistrationScreen stacks a fixed title and description above a scrolling column
 * that holds the name, email, password and confirm-password fields, a terms checkbox, a
 * create-account button and an optional skip button, and then places a loader over everything.
 * ClickableTermsText builds the acceptance sentence with three tagged, underlined link spans and
 * turns a tap on one of them into a LegalDocumentType for the caller. Field validity is recomputed
 * from the current text on every recomposition.
 */
package ae.soldavik.profile.registration

import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.textFields.AppTextField
import ae.soldavik.design_system.components.textFields.PasswordTextField
import ae.soldavik.design_system.manager.FontScale
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.design_system.util.keyboardHeight
import ae.soldavik.profile.R
import ae.soldavik.profile.login_registration.LegalDocumentType
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.session.invoke.AppFilledButton
import loader.ShowHideAppLoader
import timber.log.Timber
import units.pxToDp

/**
 * Each of the three links carries a string annotation whose tag and value are the same, so the tap
 * handler can map a tapped character back to a document by matching annotation.item. The append
 * order sets the sentence: prefix, terms link, ", ", privacy link, the "and" text, disclaimers
 * link, then the suffix built around the app name.
 */
@Composable
fun ClickableTermsText(onClick: (LegalDocumentType) -> Unit) {
    // Read once and shared by all three link spans, so the links use the theme's primary color.
    val linkColor = MaterialTheme.colorScheme.primary
    val annotatedText = buildAnnotatedString {
        append(stringResource(R.string.i_accept_the))

        // Every pushStringAnnotation is paired with a pop right after the link text, which closes
        // the annotation's range there. Without the pop, the range would run on over the plain
        // text that follows, and taps on it would open this document.
        pushStringAnnotation(tag = "TERMS_OF_USE", annotation = "TERMS_OF_USE")
        withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) {
            append(stringResource(R.string.terms_of_use))
        }
        pop()

        append(", ")

        pushStringAnnotation(tag = "PRIVACY_POLICY", annotation = "PRIVACY_POLICY")
        withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) {
            append(stringResource(R.string.privacy_policy))
        }
        pop()

        append(stringResource(R.string.and))

        pushStringAnnotation(tag = "DISCLAIMERS", annotation = "DISCLAIMERS")
        withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) {
            append(stringResource(R.string.disclaimers))
        }
        pop()

        append(stringResource(R.string.of_s_app, stringResource(R.string.app_name_txt)))
    }
    // The offset is a character index into annotatedText, and getStringAnnotations(offset, offset)
    // returns the annotations whose range covers that index. For example, a tap on any character
    // of the privacy policy text gives the PRIVACY_POLICY annotation, which maps to
    // LegalDocumentType.PRIVACY_POLICY. A tap on plain text gives an empty list, so nothing
    // happens.
    ClickableText(text = annotatedText, onClick = { offset ->
        // Only the first annotation under the tapped offset is handled
        annotatedText.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
            val documentType = when (annotation.item) {
                "TERMS_OF_USE" -> LegalDocumentType.TERMS_OF_USE
                "PRIVACY_POLICY" -> LegalDocumentType.PRIVACY_POLICY
                "DISCLAIMERS" -> LegalDocumentType.DISCLAIMERS
                else -> null
            }
            // The else -> null branch catches annotation items other than the three pushed above,
            // so only a recognised document reaches onClick.
            if (documentType != null) {
                onClick(documentType)
            }
        }
    })
}

/**
 * Holds no text state of its own: a field shows typed text only after the caller updates the
 * matching TxtState parameter from its on…Changed callback. isSendButtonEnabled is passed in
 * separately and is not derived here from the four validity results or from isTermsAccepted.
 */
@Composable
fun DefaultRegistrationScreen(
    modifier: Modifier = Modifier,
    isKeyboardOpen: Boolean = false,
    isLoading: Boolean = false,
    onNameChanged: (String) -> Unit,
    isNameValid: (String) -> Boolean,
    nameTxtState: String,
    onEmailChanged: (String) -> Unit,
    isEmailValid: (String) -> Boolean,
    emailTxtState: String,
    onPasswordChanged: (String) -> Unit,
    isPasswordValid: (String) -> Boolean,
    passwordTxtState: String,
    onConfirmPasswordChanged: (String) -> Unit,
    isConfirmPasswordValid: (String) -> Boolean,
    confirmPasswordTxtState: String,
    isTermsAccepted: Boolean,
    onAcceptTerms: (Boolean) -> Unit,
    isSendButtonEnabled: Boolean,
    onSendButtonPressed: () -> Unit,
    hideSkipButton: Boolean,
    onSkipPressed: () -> Unit,
    onTermsAndConditionsClicked: (LegalDocumentType) -> Unit,
) {
    // Comes from a composition local and is passed to every adaptiveDimension call, so the
    // padding, the spacers and the button height all depend on the device posture.
    val isNormalPosture = LocalIsNormalPosture.current
    // Remembered so the scroll position survives recomposition. Only the inner column uses it; the
    // title and description stay fixed above it.
    val scrollState = rememberScrollState()
    // Shared by the title, the description and the scrolling column so all three keep the same
    // horizontal inset.
    val contentModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = adaptiveDimension(isNormalPosture, 2131099781, 30.dp))

    // Each predicate runs once per composition with its own field's text. The result drives both
    // isError and the supporting error content, so the two always agree. For example, if
    // isEmailValid returns false, the email field shows its error state together with
    // EmailValidErrorContent.
    val isNameFieldValid = isNameValid(nameTxtState)
    val isEmailFieldValid = isEmailValid(emailTxtState)
    val isPasswordFieldValid = isPasswordValid(passwordTxtState)
    val isConfirmPasswordFieldValid = isConfirmPasswordValid(confirmPasswordTxtState)

    Box(modifier = modifier) {
        Column {
            LargeTitleText(
                text = stringResource(R.string.create_your_account),
                modifier = contentModifier,
                fontScalePercentage = FontScale.FONT_115.fontScalePercentage,
            )
            MediumBodyText(
                text = stringResource(R.string.your_preferences_will_be_securely_saved_and_can_be_seamlessly_synced_across_ypur_all_devices_associated_with_this_account),
                modifier = contentModifier,
            )
            // verticalScroll is chained after the padding in contentModifier, so the horizontal
            // inset stays outside the scrolling area.
            Column(
                modifier = contentModifier.verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131099841, 37.dp)))

                // All four fields use ImeAction.Next, the last confirm-password field included.
                AppTextField(
                    value = nameTxtState,
                    onValueChange = { newText -> onNameChanged(newText) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = stringResource(R.string.name)) },
                    placeholder = null,
                    supportingText = { NameLengthErrorContent(isError = !isNameFieldValid) },
                    isError = !isNameFieldValid,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                )

                AppTextField(
                    value = emailTxtState,
                    onValueChange = { newText -> onEmailChanged(newText) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = stringResource(R.string.email)) },
                    placeholder = null,
                    supportingText = { EmailValidErrorContent(isEmailFieldValid).invoke(currentComposer, 0) },
                    isError = !isEmailFieldValid,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                )

                PasswordTextField(
                    value = passwordTxtState,
                    onValueChange = { newText -> onPasswordChanged(newText) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = stringResource(R.string.password)) },
                    supportingText = { PasswordErrorContent(isPasswordFieldValid).invoke(currentComposer, 0) },
                    isError = !isPasswordFieldValid,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                )

                PasswordTextField(
                    value = confirmPasswordTxtState,
                    onValueChange = { newText -> onConfirmPasswordChanged(newText) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = stringResource(R.string.confirm_password)) },
                    supportingText = { ConfirmPasswordErrorContent(isConfirmPasswordFieldValid).invoke(currentComposer, 0) },
                    isError = !isConfirmPasswordFieldValid,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                )

                // The checkbox is controlled: checked always reflects isTermsAccepted, and a
                // toggle only reports the new value through onAcceptTerms, so the box changes only
                // when the caller passes the new state back in.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = isTermsAccepted,
                        onCheckedChange = { onAcceptTerms(it) },
                        colors = CheckboxDefaults.colors(
                            checkedColor = MaterialTheme.colorScheme.primary,
                            uncheckedColor = MaterialTheme.colorScheme.onSurface,
                        ),
                    )
                    // Passes the document type from the tapped link straight through to
                    // onTermsAndConditionsClicked.
                    ClickableTermsText(onClick = { termsAndConditions ->
                        onTermsAndConditionsClicked(termsAndConditions)
                    })
                }

                Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131099755, 27.dp)))

                // Whether the button is enabled depends only on isSendButtonEnabled. A press calls
                // onSendButtonPressed without checking the fields or the checkbox again.
                AppFilledButton(
                    onClick = { onSendButtonPressed() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(adaptiveDimension(isNormalPosture, 2131099963, 52.dp)),
                    enabled = isSendButtonEnabled,
                    content = { Text(text = stringResource(R.string.create_account)) },
                )

                // When hideSkipButton is true, the skip button is left out of the layout entirely
                // rather than shown disabled.
                if (!hideSkipButton) {
                    TextButton(onClick = { onSkipPressed() }) {
                        Text(text = stringResource(R.string.skip))
                    }
                }

                Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131099781, 30.dp)))

                // Keeps the lower fields reachable while the soft keyboard is shown
                if (isKeyboardOpen) {
                    // Logs on every composition in which isKeyboardOpen is true, not only when the
                    // keyboard first opens.
                    Timber.d("Added KeyBoard Space")
                    // keyboardHeight is in pixels and is converted to dp before sizing the
                    // spacer.
                    Spacer(modifier = Modifier.height(pxToDp(keyboardHeight)))
                }
            }
        }
        // As the last child of the Box, the loader is drawn over the whole column, and it receives
        // isLoading on every composition.
        ShowHideAppLoader(isLoading)
    }
}
