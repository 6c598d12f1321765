package ae.soldavik.design_system.components.text;

import text.I_2;

import f3.o_2;
import f3.v_2;
import f3.z_2;

import h2.m_2;

import java.util.Map;

import t2.q_2;

/**
 * Holds every argument for invokeAppClickableText and passes them along on each invoke, together
 * with the composer and change mask given at call time. Nothing is computed or cached here.
 */
public final class TextComposable implements s9.e_2 {
    public final a3.f_2 style;
    public final Map inlineContent;
    public final q_2 fontFamily;
    public final long fontSize;
    public final long color;
    public final v_2 fontWeight;
    public final z_2 fontStyle;
    public final o_2 textDecoration;
    public final long letterSpacing;
    public final l3.j_2 textAlign;
    public final l3.i_2 textDirection;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final s9.c_2 onTextLayout;
    public final I_2 extra;
    public final Float scale;
    /**
     * Unlike DecoratedTextComposable, this class also carries ellipsisLimit and
     * onTextLayoutFallback. They are passed between scale and inputOffset, so adding or reordering
     * parameters must keep that position.
     */
    public final int ellipsisLimit;
    public final s9.c_2 onTextLayoutFallback;
    public final int inputOffset;
    public final int inputLength;
    public final int selectionStart;
    public final int selectionEnd;

    public TextComposable(a3.f_2 style, Map inlineContent, q_2 fontFamily, long fontSize, long color, v_2 fontWeight, z_2 fontStyle, o_2 textDecoration, long letterSpacing, l3.j_2 textAlign, l3.i_2 textDirection, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, s9.c_2 onTextLayout, I_2 extra, Float scale, int ellipsisLimit, s9.c_2 onTextLayoutFallback, int inputOffset, int inputLength, int selectionStart, int selectionEnd) {
        this.style = style;
        this.inlineContent = inlineContent;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.color = color;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.textDecoration = textDecoration;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.extra = extra;
        this.scale = scale;
        this.ellipsisLimit = ellipsisLimit;
        this.onTextLayoutFallback = onTextLayoutFallback;
        this.inputOffset = inputOffset;
        this.inputLength = inputLength;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    @Override // s9.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        return AppTextComponentsKt.invokeAppClickableText(this.style, this.inlineContent, this.fontFamily, this.fontSize, this.color, this.fontWeight, this.fontStyle, this.textDecoration, this.letterSpacing, this.textAlign, this.textDirection, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.extra, this.scale, this.ellipsisLimit, this.onTextLayoutFallback, this.inputOffset, this.inputLength, this.selectionStart, this.selectionEnd, (m_2) composerArg, ((Integer) changedArg).intValue());
    }
}
