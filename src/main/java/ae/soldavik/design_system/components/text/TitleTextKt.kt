/*
 * Three composables draw the title tiers: each picks posture-dependent defaults for font size and
 * line height, then hands every other argument to AppText by name. The posture defaults to
 * LocalDeviceState.current and sits first because the fontSize and lineHeight defaults read it,
 * and Kotlin defaults can only see earlier parameters. The NORMAL posture reads dimension
 * resources through textDimensionResource, any other posture uses fixed sp values, and an explicit
 * fontSize or lineHeight bypasses both. Every tier defaults to bold weight, ellipsis overflow and
 * unlimited lines; only the size values and resource ids differ between them.
 */
@file:JvmName("TitleTextKt")

package ae.soldavik.design_system.components.text

import ae.soldavik.design_system.R
import ae.soldavik.design_system.manager.FontScale
import ae.soldavik.design_system.util.fold.DeviceState
import ae.soldavik.design_system.util.fold.FoldPosture
import ae.soldavik.design_system.util.fold.LocalDeviceState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Title tiers, one step above the body tiers. Outside the normal posture the fixed sizes run three
// units smaller per tier, each line height three above its font size: Large 24/27, Medium 21/24,
// Small 18/21. Parameters follow the body texts, so callers can swap one for the other.

@Composable
@JvmName("LargeTitleText_8RAFikU")
fun LargeTitleText(
    posture: DeviceState = LocalDeviceState.current,
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit =
        if (posture.posture == FoldPosture.NORMAL) {
            // Only FoldPosture.NORMAL consults the resource; every other posture takes the fixed
            // branch.
            textDimensionResource(id = R.dimen.d_text_title_large_font_size_normal)
        } else {
            // This is a fixed value, so editing the dimension resource leaves non-normal postures
            // unchanged.
            24.sp
        },
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = FontWeight.Bold,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit =
        if (posture.posture == FoldPosture.NORMAL) {
            textDimensionResource(id = R.dimen.d_text_title_large_line_height_normal)
        } else {
            // This is chosen independently of fontSize: a caller passing a bigger font still gets
            // 27.sp lines unless it sets lineHeight too.
            27.sp
        },
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    alpha: Float? = null,
    fontScalePercentage: Int = FontScale.DEFAULT.fontScalePercentage,
) {
    // posture is not forwarded, since it served only the defaults; fontScalePercentage passes
    // through, defaulting to FontScale.DEFAULT's percentage.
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
 * Same structure as LargeTitleText one tier down, with its own resource ids and fixed fallbacks; a
 * change to shared parameters or to the forwarding needs repeating in all three tiers.
 */
@Composable
@JvmName("MediumTitleText_8RAFikU")
fun MediumTitleText(
    posture: DeviceState = LocalDeviceState.current,
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit =
        if (posture.posture == FoldPosture.NORMAL) {
            // The medium tier's size for the NORMAL posture is backed by a resource.
            textDimensionResource(id = R.dimen.d_text_title_medium_font_size_normal)
        } else {
            21.sp
        },
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = FontWeight.Bold,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit =
        if (posture.posture == FoldPosture.NORMAL) {
            textDimensionResource(id = R.dimen.d_text_title_medium_line_height_normal)
        } else {
            // As in the large tier, this stays 24.sp even when the caller overrides fontSize.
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
    // Same by-name forwarding as the large tier.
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

@Composable
fun SmallTitleText(
    posture: DeviceState = LocalDeviceState.current,
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit =
        if (posture.posture == FoldPosture.NORMAL) {
            // The small tier's NORMAL-posture size also comes from dimension resources.
            textDimensionResource(id = R.dimen.d_text_title_small_font_size_normal)
        } else {
            // This is the smallest fixed size of the three title tiers.
            18.sp
        },
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = FontWeight.Bold,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit =
        if (posture.posture == FoldPosture.NORMAL) {
            textDimensionResource(id = R.dimen.d_text_title_small_line_height_normal)
        } else {
            // Stays 21.sp whatever fontSize the caller passes.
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
    // Forwarding matches the other tiers argument for argument, so a new AppText parameter must be
    // added to all three.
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
