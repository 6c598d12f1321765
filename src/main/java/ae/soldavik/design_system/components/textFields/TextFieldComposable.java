package ae.soldavik.design_system.components.textFields;

import U1.e0_2;

import text.I_2;

import app.ui.e2_2;

import h2.m_2;

import t2.q_2;

/**
 * Captures the arguments for PasswordTextFieldWrapper and forwards them unchanged, in field order,
 * followed by the composer and change mask.
 */
public final class TextFieldComposable implements s9.e_2 {
    public final String value;
    public final s9.c_2 onValueChange;
    public final q_2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final I_2 textStyle;
    public final s9.e_2 placeholder;
    public final s9.e_2 leadingIcon;
    public final s9.e_2 trailingIcon;
    public final s9.e_2 prefix;
    public final s9.e_2 suffix;
    public final s9.e_2 supportingText;
    public final boolean singleLine;
    public final e0_2 colors;
    public final e2_2 shape;
    public final int minLines;
    public final int maxLines;
    public final int keyboardFlags;

    /**
     * minLines comes before maxLines, and keyboardFlags is the last plain int. These are all
     * positional ints, so swapping two of them still compiles and changes behaviour without any
     * error.
     */
    public TextFieldComposable(String value, s9.c_2 onValueChange, q_2 modifier, boolean enabled, boolean readOnly, I_2 textStyle, s9.e_2 placeholder, s9.e_2 leadingIcon, s9.e_2 trailingIcon, s9.e_2 prefix, s9.e_2 suffix, s9.e_2 supportingText, boolean singleLine, e0_2 colors, e2_2 shape, int minLines, int maxLines, int keyboardFlags) {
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

    @Override // s9.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        return TextFieldsKt.PasswordTextFieldWrapper(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.singleLine, this.colors, this.shape, this.minLines, this.maxLines, this.keyboardFlags, (m_2) composerArg, ((Integer) changedArg).intValue());
    }
}
