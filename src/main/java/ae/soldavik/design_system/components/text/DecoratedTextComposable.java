/*
 * Captures a full set of text parameters so that a text composable can run later through the
 * generic two-argument Function2 interface. The constructor that builds the object picks one of
 * two rendering functions. The DeviceState constructor sets variant 0, and invoke then calls
 * BodyTextKt.invokeMediumBodyTextMap. The TextStyle constructor sets variant 1, and invoke then
 * calls AppTextComponentsKt.invokeAppTextWithInlineContent. Every field is final and set once, so
 * repeated invoke calls forward the same captured values; only the Composer and the change mask
 * differ between calls.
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

import ae.soldavik.design_system.util.fold.DeviceState;

import java.util.Map;

public final class DecoratedTextComposable implements Function2 {
    // 0: composed with a DeviceState held in extra, 1: composed with an TextStyle held in extra
    public final int variant;
    public final AnnotatedString style;
    public final Map inlineContent;
    /**
     * Holds the Modifier argument. Both targets receive it, but in different argument positions.
     */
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
     * invoke casts this according to variant. It must hold a DeviceState when variant is 0 and an
     * TextStyle otherwise, or the cast throws ClassCastException at invoke time.
     */
    public final Object extra;
    public final Float scale;
    public final int inputOffset;
    public final int inputLength;
    public final int selectionStart;
    public final int selectionEnd;

    /**
     * Builds the variant 1 form. The TextStyle parameter is stored in extra, which is why the
     * default branch of invoke casts extra back to TextStyle.
     */
    public DecoratedTextComposable(AnnotatedString style, Map inlineContent, Modifier fontFamily, long fontSize, long color, FontStyle fontWeight, FontWeight fontStyle, FontFamily textDecoration, long letterSpacing, TextDecoration textAlign, TextAlign textDirection, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle textStyle, Float scale, int inputOffset, int inputLength, int selectionStart, int selectionEnd) {
        this.variant = 1;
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
        this.extra = textStyle;
        this.scale = scale;
        this.inputOffset = inputOffset;
        this.inputLength = inputLength;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int textChanged;
        int bodyChanged;
        int which = this.variant;
        Composer composer = (Composer) composerArg;
        switch (which) {
            case 0:
                bodyChanged = ((Integer) changedArg).intValue();
                // This target takes the DeviceState first and the Modifier before the
                // inline-content Map, which is the reverse of the Modifier and Map order in the
                // default branch.
                return BodyTextKt.invokeMediumBodyTextMap((DeviceState) this.extra, this.style, this.fontFamily, this.inlineContent, this.fontSize, this.color, this.fontWeight, this.fontStyle, this.textDecoration, this.letterSpacing, this.textAlign, this.textDirection, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.scale, this.inputOffset, this.inputLength, this.selectionStart, this.selectionEnd, composer, bodyChanged);
            // Any variant other than 0 lands here. The final field is set only by the two
            // constructors, so in practice this branch is variant 1.
            default:
                textChanged = ((Integer) changedArg).intValue();
                return AppTextComponentsKt.invokeAppTextWithInlineContent(this.style, this.inlineContent, this.fontFamily, this.fontSize, this.color, this.fontWeight, this.fontStyle, this.textDecoration, this.letterSpacing, this.textAlign, this.textDirection, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, (TextStyle) this.extra, this.scale, this.inputOffset, this.inputLength, this.selectionStart, this.selectionEnd, composer, textChanged);
        }
    }

    /**
     * Builds the variant 0 form. Its parameter order mirrors the argument order of the
     * invokeMediumBodyTextMap call: DeviceState first, then the Modifier before the Map. Keep the
     * two in step when adding a parameter.
     */
    public DecoratedTextComposable(DeviceState deviceState, AnnotatedString style, Modifier fontFamily, Map inlineContent, long fontSize, long color, FontStyle fontWeight, FontWeight fontStyle, FontFamily textDecoration, long letterSpacing, TextDecoration textAlign, TextAlign textDirection, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Float scale, int inputOffset, int inputLength, int selectionStart, int selectionEnd) {
        this.variant = 0;
        this.extra = deviceState;
        this.style = style;
        this.fontFamily = fontFamily;
        this.inlineContent = inlineContent;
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
        this.scale = scale;
        this.inputOffset = inputOffset;
        this.inputLength = inputLength;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }
}
