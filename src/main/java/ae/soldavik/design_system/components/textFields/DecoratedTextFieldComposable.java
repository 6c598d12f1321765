package ae.soldavik.design_system.components.textFields;

import A2.Y_2;

import U1.d0_2;
import U1.e0_2;

import text.I_2;

import app.ui.e2_2;

import h2.m_2;

import t2.q_2;

/**
 * Captures the full argument set for AppTextFieldWrapper. Compared with TextFieldComposable it
 * adds label, visualTransformation, contentPadding, isError, interactionSource, indicator and four
 * size bounds, all forwarded in field order.
 */
public final class DecoratedTextFieldComposable implements s9.e_2 {
    public final String value;
    public final s9.c_2 onValueChange;
    public final q_2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final I_2 textStyle;
    public final s9.e_2 label;
    public final s9.e_2 placeholder;
    public final s9.e_2 leadingIcon;
    public final s9.e_2 trailingIcon;
    public final s9.e_2 prefix;
    public final s9.e_2 suffix;
    public final s9.e_2 supportingText;
    public final boolean singleLine;
    public final g3.I_2 visualTransformation;
    public final e0_2 colors;
    public final d0_2 contentPadding;
    public final boolean isError;
    public final int minLines;
    public final int maxLines;
    public final M1.j_2 interactionSource;
    public final Y_2 indicator;
    public final e2_2 shape;
    /**
     * The size bounds are ordered minWidth, minHeight, maxWidth, maxHeight, not as a width pair
     * followed by a height pair. All four are ints, so the compiler will not catch a
     * transposition.
     */
    public final int minWidth;
    public final int minHeight;
    public final int maxWidth;
    public final int maxHeight;

    public DecoratedTextFieldComposable(String value, s9.c_2 onValueChange, q_2 modifier, boolean enabled, boolean readOnly, I_2 textStyle, s9.e_2 label, s9.e_2 placeholder, s9.e_2 leadingIcon, s9.e_2 trailingIcon, s9.e_2 prefix, s9.e_2 suffix, s9.e_2 supportingText, boolean singleLine, g3.I_2 visualTransformation, e0_2 colors, d0_2 contentPadding, boolean isError, int minLines, int maxLines, M1.j_2 interactionSource, Y_2 indicator, e2_2 shape, int minWidth, int minHeight, int maxWidth, int maxHeight) {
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

    @Override // s9.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        return TextFieldsKt.AppTextFieldWrapper(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.singleLine, this.visualTransformation, this.colors, this.contentPadding, this.isError, this.minLines, this.maxLines, this.interactionSource, this.indicator, this.shape, this.minWidth, this.minHeight, this.maxWidth, this.maxHeight, (m_2) composerArg, ((Integer) changedArg).intValue());
    }
}
