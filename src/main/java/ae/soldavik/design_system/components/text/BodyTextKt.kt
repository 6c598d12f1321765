/*
 * Defines body-text composables in large, medium and small sizes that fill in typography defaults
 * and then hand every parameter unchanged to AppText, with these top-level functions compiled into
 * a JVM class named BodyTextKt. Each composable reads the fold posture from LocalDeviceState
 * unless a DeviceState is passed in. Its default font size and line height depend on that posture:
 * NORMAL takes values from dimension resources through textDimensionResource, and any other
 * posture takes fixed sp values. Medium has two overloads, one for plain String text and one for
 * AnnotatedString text that also forwards an inlineContent map. An explicit fontSize or lineHeight
 * argument skips the posture check for that value.
 */
@file:JvmName("BodyTextKt")

package ae.soldavik.design_system.components.text

import ae.soldavik.design_system.R
import ae.soldavik.design_system.manager.FontScale
import ae.soldavik.design_system.util.fold.DeviceState
import ae.soldavik.design_system.util.fold.FoldPosture
import ae.soldavik.design_system.util.fold.LocalDeviceState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Large Body Text
 *
 * This component mimics the native text composable parameters with a few exceptions.
 * It provides you the font size and line height.
 *
 */
@Composable
fun LargeBodyText(
    posture: DeviceState = LocalDeviceState.current,
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit =
        if (posture.posture == FoldPosture.NORMAL) {
            // Default arguments are evaluated in declaration order, so posture is declared first
            // to be readable here; the resource size applies only when the posture is exactly
            // NORMAL.
            textDimensionResource(
                id = R.dimen.d_text_body_large_font_size_normal,
            )
        } else {
            // Any posture other than NORMAL falls back to 21sp; with the 24sp line height below,
            // each line gets 3sp more height than the font size.
            21.sp
        },
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = FontWeight.Normal,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit =
        if (posture.posture == FoldPosture.NORMAL) {
            // Line height is chosen independently of fontSize, so a caller who overrides only
            // fontSize still gets this posture-based line height.
            textDimensionResource(
                id = R.dimen.d_text_body_large_line_height_normal,
            )
        } else {
            // Fixed non-NORMAL line height; across the large, medium and small tiers these values
            // step down by 3sp each, as 24, 21 and 18.
            24.sp
        },
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    alpha: Float? = null,
    fontScalePercentage: Int = FontScale.DEFAULT.fontScalePercentage,
) {
    // The resolved size defaults, alpha and fontScalePercentage all pass through as they are;
    // posture itself is not forwarded and only steers the defaults above.
    AppText(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        alpha = alpha,
        fontScalePercentage = fontScalePercentage,
    )
}

/**
 * Medium Body Text
 *
 * This component mimics the native text composable parameters with a few exceptions.
 * It provides you the font size and line height.
 *
 */
@Composable
@JvmName("MediumBodyText_8RAFikU")
fun MediumBodyText(
    posture: DeviceState = LocalDeviceState.current,
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit =
        if (posture.posture == FoldPosture.NORMAL) {
            // Same posture rule as the large variant, but reading the medium font-size resource
            // when the posture is NORMAL.
            textDimensionResource(
                id = R.dimen.d_text_body_medium_font_size_normal,
            )
        } else {
            // Medium non-NORMAL size, 3sp below the large tier's 21sp.
            18.sp
        },
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = FontWeight.Normal,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit =
        if (posture.posture == FoldPosture.NORMAL) {
            // Medium line-height resource for NORMAL, picked separately from the font-size
            // resource above.
            textDimensionResource(
                id = R.dimen.d_text_body_medium_line_height_normal,
            )
        } else {
            // 21sp keeps the same 3sp gap over this tier's 18sp font size that the large tier
            // keeps over its 21sp.
            21.sp
        },
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    alpha: Float? = null,
    fontScalePercentage: Int = FontScale.DEFAULT.fontScalePercentage,
) {
    // Forwarding matches the large variant: ellipsis overflow and FontWeight.Normal apply unless
    // the caller passes other values.
    AppText(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        alpha = alpha,
        fontScalePercentage = fontScalePercentage,
    )
}

/**
 * Medium Body Text
 *
 * This component mimics the native text composable parameters with a few exceptions.
 * It provides you the font size and line height. The difference between Text() item here is that
 * this can be used to show annotated text with inline content as well.
 *
 */
@Composable
fun MediumBodyText(
    posture: DeviceState = LocalDeviceState.current,
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    color: Color = Color.Unspecified,
    fontSize: TextUnit =
        if (posture.posture == FoldPosture.NORMAL) {
            // The AnnotatedString overload repeats the String overload's size defaults, so both
            // render at the same size for the same posture.
            textDimensionResource(
                id = R.dimen.d_text_body_medium_font_size_normal,
            )
        } else {
            // Same 18sp fallback as the String overload; a change here needs the same change there
            // to keep the two aligned.
            18.sp
        },
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = FontWeight.Normal,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit =
        if (posture.posture == FoldPosture.NORMAL) {
            // Same medium line-height resource as the String overload for NORMAL postures.
            textDimensionResource(
                id = R.dimen.d_text_body_medium_line_height_normal,
            )
        } else {
            21.sp
        },
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    alpha: Float? = null,
    fontScalePercentage: Int = FontScale.DEFAULT.fontScalePercentage,
) {
    // inlineContent is passed on with the annotated text, so its keys can be matched against
    // inline-content annotations in text; with the default empty map nothing is substituted.
    AppText(
        text = text,
        inlineContent = inlineContent,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        alpha = alpha,
        fontScalePercentage = fontScalePercentage,
    )
}

/**
 * Small Body Text
 *
 * This component mimics the native text composable parameters with a few exceptions.
 * It provides you the font size and line height.
 *
 */
@Composable
@JvmName("SmallBodyText_8RAFikU")
fun SmallBodyText(
    posture: DeviceState = LocalDeviceState.current,
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit =
        if (posture.posture == FoldPosture.NORMAL) {
            // Small tier follows the same posture rule, reading the small font-size resource for
            // NORMAL.
            textDimensionResource(
                id = R.dimen.d_text_body_small_font_size_normal,
            )
        } else {
            // Small non-NORMAL size, 3sp below the medium tier's 18sp.
            15.sp
        },
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = FontWeight.Normal,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit =
        if (posture.posture == FoldPosture.NORMAL) {
            // Small line-height resource for NORMAL, resolved independently of fontSize.
            textDimensionResource(
                id = R.dimen.d_text_body_small_line_height_normal,
            )
        } else {
            // 18sp keeps this tier's 3sp gap over its 15sp font size and equals the medium tier's
            // non-NORMAL font size.
            18.sp
        },
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    alpha: Float? = null,
    fontScalePercentage: Int = FontScale.DEFAULT.fontScalePercentage,
) {
    // Pass-through identical to the String variants above; the JvmName on this function and on the
    // String MediumBodyText sets the JVM method name that Java callers see.
    AppText(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        alpha = alpha,
        fontScalePercentage = fontScalePercentage,
    )
}
