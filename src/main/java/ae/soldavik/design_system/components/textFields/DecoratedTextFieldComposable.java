/*
 * Holds every argument of a Material 3 text field, so that TextFieldsKt.AppTextFieldWrapper can be
 * called later through the Function2 interface. The constructor captures each value into a final
 * field. invoke forwards all of them in declaration order, followed by the Composer and the
 * unboxed change mask. The seven Function2 slots, from label to supportingText, are passed through
 * as received.
 */
package ae.soldavik.design_system.components.textFields;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.TextFieldColors;

public final class DecoratedTextFieldComposable implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    /**
     * Holds the KeyboardOptions argument, which is forwarded right after visualTransformation.
     */
    public final KeyboardOptions colors;
    /**
     * Holds the KeyboardActions argument, which is forwarded right after the KeyboardOptions.
     */
    public final KeyboardActions contentPadding;
    public final boolean isError;
    public final int minLines;
    public final int maxLines;
    public final MutableInteractionSource interactionSource;
    /**
     * indicator holds the Shape and shape holds the TextFieldColors. Both follow interactionSource
     * in the forwarded call, Shape first.
     */
    public final Shape indicator;
    public final TextFieldColors shape;
    /**
     * The four int size values are forwarded as given, in the order minWidth, minHeight, maxWidth,
     * maxHeight, with no conversion here.
     */
    public final int minWidth;
    public final int minHeight;
    public final int maxWidth;
    public final int maxHeight;

    /**
     * Parameter order matches the forwarding call in invoke. Swapping two parameters of the same
     * type, such as the size ints or the booleans, would compile but pass the wrong values.
     */
    public DecoratedTextFieldComposable(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions colors, KeyboardActions contentPadding, boolean isError, int minLines, int maxLines, MutableInteractionSource interactionSource, Shape indicator, TextFieldColors shape, int minWidth, int minHeight, int maxWidth, int maxHeight) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.isError = isError;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.indicator = indicator;
        this.shape = shape;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        return TextFieldsKt.AppTextFieldWrapper(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.singleLine, this.visualTransformation, this.colors, this.contentPadding, this.isError, this.minLines, this.maxLines, this.interactionSource, this.indicator, this.shape, this.minWidth, this.minHeight, this.maxWidth, this.maxHeight, (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
