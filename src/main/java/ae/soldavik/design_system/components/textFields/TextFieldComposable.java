/*
 * Bundles the arguments of a password text field, so that TextFieldsKt.PasswordTextFieldWrapper
 * can be called later through Function2 with just a Composer and a change mask. It holds fewer
 * values than DecoratedTextFieldComposable. It has no label, visual transformation, keyboard
 * actions, error flag, interaction source, Shape or size ints. It adds an int keyboardFlags,
 * forwarded as the last value.
 */
package ae.soldavik.design_system.components.textFields;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.TextFieldColors;

public final class TextFieldComposable implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final boolean singleLine;
    /**
     * colors holds the KeyboardOptions and shape holds the TextFieldColors. They are forwarded in
     * that order, right after singleLine.
     */
    public final KeyboardOptions colors;
    public final TextFieldColors shape;
    public final int minLines;
    public final int maxLines;
    /**
     * Passed through unchanged as the final value before the Composer and the change mask.
     */
    public final int keyboardFlags;

    public TextFieldComposable(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean singleLine, KeyboardOptions colors, TextFieldColors shape, int minLines, int maxLines, int keyboardFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.singleLine = singleLine;
        this.colors = colors;
        this.shape = shape;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardFlags = keyboardFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        return TextFieldsKt.PasswordTextFieldWrapper(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.singleLine, this.colors, this.shape, this.minLines, this.maxLines, this.keyboardFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
