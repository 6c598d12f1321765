/*
 * Wraps every parameter of a clickable text call in a Function2, so that
 * AppTextComponentsKt.invokeAppClickableText can run later with just a Composer and a change mask.
 * It carries the same values as the variant 1 path of DecoratedTextComposable, plus ellipsisLimit
 * and onTextLayoutFallback placed between scale and inputOffset. All fields are final and set by
 * the single constructor.
 */
package ae.soldavik.design_system.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class TextComposable implements Function2 {
    public final AnnotatedString style;
    public final Map inlineContent;
    public final Modifier fontFamily;
    public final long fontSize;
    public final long color;
    public final FontStyle fontWeight;
    public final FontWeight fontStyle;
    public final FontFamily textDecoration;
    public final long letterSpacing;
    public final TextDecoration textAlign;
    public final TextAlign textDirection;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;
    /**
     * Typed as TextStyle, so invoke needs no runtime cast here, unlike the Object-typed extra in
     * DecoratedTextComposable.
     */
    public final TextStyle extra;
    public final Float scale;
    public final int ellipsisLimit;
    public final Function1 onTextLayoutFallback;
    public final int inputOffset;
    public final int inputLength;
    public final int selectionStart;
    public final int selectionEnd;

    /**
     * Parameters arrive in the same order that invoke forwards them. A new field has to be added
     * in the same position in the field list, the constructor and the forwarding call.
     */
    public TextComposable(AnnotatedString style, Map inlineContent, Modifier fontFamily, long fontSize, long color, FontStyle fontWeight, FontWeight fontStyle, FontFamily textDecoration, long letterSpacing, TextDecoration textAlign, TextAlign textDirection, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle extra, Float scale, int ellipsisLimit, Function1 onTextLayoutFallback, int inputOffset, int inputLength, int selectionStart, int selectionEnd) {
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

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        return AppTextComponentsKt.invokeAppClickableText(this.style, this.inlineContent, this.fontFamily, this.fontSize, this.color, this.fontWeight, this.fontStyle, this.textDecoration, this.letterSpacing, this.textAlign, this.textDirection, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.extra, this.scale, this.ellipsisLimit, this.onTextLayoutFallback, this.inputOffset, this.inputLength, this.selectionStart, this.selectionEnd, (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
