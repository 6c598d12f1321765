/*
 * Builds the app's text inputs on top of material3 and foundation fields: a plain outlined field,
 * a password field layered on it, and an OTP field that filters input before reporting it. Text
 * state is hoisted throughout, so a field only shows what its caller feeds back from the change
 * callback. The password field's only local state is a remembered visibility flag, read and
 * written through isPasswordVisible and setPasswordVisible. The three functions at the end compose
 * a field again from captured arguments by running a composable lambda against a given Composer.
 */
package ae.soldavik.design_system.components.textFields

import ae.soldavik.design_system.R
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The app's text field: an outlined material3 text field with the same parameters, passed through
 * unchanged in the same order.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) {
    // The call is positional, so reordering AppTextField's parameters, or a change in
    // OutlinedTextField's signature, could route values into other slots of the same type, such as
    // the three Booleans or the composable slots.
    OutlinedTextField(
        value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
        trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
        keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors,
    )
}

/**
 * A single-line password field: the text is masked until the trailing eye icon is tapped, and
 * each tap flips between shown and hidden.
 */
@Composable
fun PasswordTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) {
    // This is read from a composition local; together with the size_22dp resource and the number
    // 22, it goes into adaptiveDimension, which sizes the eye icon.
    val isNormalPosture = LocalIsNormalPosture.current
    // Held with remember, so the flag survives recomposition but starts hidden again whenever the
    // field re-enters composition.
    val passwordVisibility = remember { rememberPasswordVisibleState() }
    // singleLine is forced to true, so AppTextField's maxLines default resolves to 1;
    // keyboardActions, minLines, interactionSource and shape keep AppTextField's defaults.
    AppTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = {
            IconButton(onClick = { setPasswordVisible(passwordVisibility, !isPasswordVisible(passwordVisibility)) }) {
                // The open eye shows while the text is visible and the crossed-out one while it is
                // masked; tint Color.Unspecified draws the vector in its own colours.
                Icon(
                    imageVector = if (isPasswordVisible(passwordVisibility)) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                    contentDescription = "Toggle Password Visibility",
                    modifier = Modifier.size(adaptiveDimension(isNormalPosture, R.dimen.size_22dp, 22)),
                    tint = Color.Unspecified,
                )
            }
        },
        prefix = prefix,
        suffix = suffix,
        supportingText = supportingText,
        isError = isError,
        visualTransformation = if (isPasswordVisible(passwordVisibility)) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = colors,
    )
}

/**
 * An OTP entry of [otpLength] digit boxes drawn over a hidden text field. [onOtpTextChange]
 * receives the new text and whether it is complete.
 */
@Composable
fun OtpInputField(
    otpText: String,
    onOtpTextChange: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    otpLength: Int = 6,
    autoFocus: Boolean = false,
    shouldShowCursor: Boolean = true,
    shouldCursorBlink: Boolean = true,
) {
    // Remembered so the same requester stays attached to the field across recompositions.
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, this runs once when the field enters composition; later changes to otpText or
    // otpLength are not rechecked by validateOtpLength.
    LaunchedEffect(Unit) {
        validateOtpLength(otpText, otpLength)
        if (autoFocus) {
            // Effects run after the composition is applied, so the focusRequester modifier is
            // already attached when focus is requested.
            focusRequester.requestFocus()
        }
    }
    // The foundation field holds the real input and keyboard. Its decorationBox hands
    // innerTextField to the function OtpFieldContent returns, which also gets the caller's
    // modifier, while the field itself carries only the focus requester.
    BasicTextField(
        value = otpText,
        onValueChange = { text ->
            if (text.length <= otpLength && text.all { it.isDigit() }) {
                // Edits longer than otpLength or containing a non-digit are dropped without a
                // callback, so the hoisted text stays as it was. With otpLength 6, "12a" and
                // "1234567" are ignored, "123456" reports true, and deleting down to "" reports
                // false. isDigit accepts any Unicode decimal digit, not only 0 to 9.
                onOtpTextChange(text, text.length == otpLength)
            }
        },
        modifier = Modifier.focusRequester(focusRequester),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = { innerTextField ->
            OtpFieldContent(modifier, otpLength, otpText, shouldShowCursor, shouldCursorBlink)(innerTextField)
        },
    )
}

/** The initial value of the password field's remembered visibility: hidden. */
fun rememberPasswordVisibleState(): MutableState<Boolean> = mutableStateOf(false)

/** Reads the password field's visibility state, as the compiled toggle lambdas name it. */
@JvmName("PasswordTextField\$lambda\$4")
fun isPasswordVisible(state: MutableState<Boolean>): Boolean = state.value

/** Writes the password field's visibility state, as the compiled toggle lambdas name it. */
@JvmName("PasswordTextField\$lambda\$5")
fun setPasswordVisible(state: MutableState<Boolean>, visible: Boolean) {
    // Writing the MutableState makes every reader recompose, so the icon and the mask switch
    // together.
    state.value = visible
}

/**
 * Restart entry of [AppTextField] used by the compiled recomposition lambda
 * (DecoratedTextFieldComposable): composes it again with the captured arguments.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AppTextFieldWrapper(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
    textStyle: TextStyle, label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?, trailingIcon: (@Composable () -> Unit)?, prefix: (@Composable () -> Unit)?,
    suffix: (@Composable () -> Unit)?, supportingText: (@Composable () -> Unit)?, isError: Boolean,
    visualTransformation: VisualTransformation, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
    singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape,
    colors: TextFieldColors, changed: Int, changed1: Int, changed2: Int, default: Int, composer: Composer, force: Int,
): Any {
    // At runtime a composable lambda takes a Composer and an Int, so after the cast it runs
    // directly in the given composer; changed or 1 sets the lowest bit of the Int passed along.
    val content: @Composable () -> Unit = {
        AppTextField(
            value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
            trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
            keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
    // The result is always Unit, returned as Any.
    return Unit
}

/**
 * Restart entry of [PasswordTextField] used by the compiled recomposition lambda
 * (TextFieldComposable): composes it again with the captured arguments.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PasswordTextFieldWrapper(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
    textStyle: TextStyle, label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?, prefix: (@Composable () -> Unit)?, suffix: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?, isError: Boolean, keyboardOptions: KeyboardOptions,
    colors: TextFieldColors, changed: Int, changed1: Int, default: Int, composer: Composer, force: Int,
): Any {
    // Same pattern as AppTextFieldWrapper, this time running PasswordTextField again with its
    // captured arguments.
    val content: @Composable () -> Unit = {
        PasswordTextField(
            value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
            prefix, suffix, supportingText, isError, keyboardOptions, colors,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
    return Unit
}

/**
 * Restart entry of one OTP box ([CharacterContainer]) used by the compiled recomposition lambda
 * (app.theme.LambdaTwoWrapper).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun textFieldContent(
    index: Int, otpText: String, shouldShowCursor: Boolean, shouldCursorBlink: Boolean, changed: Int,
    composer: Composer, force: Int,
): Any {
    // Same pattern again for one OTP box, with only the four CharacterContainer arguments
    // captured.
    val content: @Composable () -> Unit = {
        CharacterContainer(index, otpText, shouldShowCursor, shouldCursorBlink)
    }
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
    return Unit
}
