@file:JvmName("AppTextComponentsKt")

package ae.soldavik.design_system.components.text

import ae.soldavik.design_system.manager.FontScale
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

const val DEFAULT_LIGHT_ALPHA = 0.5f

/**
 * Component drawing a text
 *
 * @param text the text to be displayed
 * @param modifier the [Modifier] to apply to this layout node
 * @param color the [Color] of the text, made translucent by [alpha] when it is given
 * @param style the [TextStyle] to apply to the text
 * @param fontScalePercentage the font scale used to adjust [fontSize] and [lineHeight]
 */
@Composable
fun AppText(
    text: String,
    modifier: Modifier,
    color: Color,
    fontSize: TextUnit,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: TextUnit,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: (TextLayoutResult) -> Unit,
    style: TextStyle = LocalTextStyle.current,
    alpha: Float? = null,
    fontScalePercentage: Int
) {
    val fontFamilyType = AppFontFamily.getFontFamily(fontFamily)

    // Get the updated font size
    val (updatedFontSize, updatedLineHeight) =
        getUpdatedFontSize(lineHeight, fontSize, fontScalePercentage)

    Text(
        text = text,
        modifier = modifier,
        color = if (alpha == null) color else color.copy(alpha = alpha),
        fontSize = updatedFontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamilyType,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = updatedLineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style
    )
}

/**
 * Component drawing a text
 *
 * @param text the text to be displayed
 * @param inlineContent the inline content placed into the text
 * @param modifier the [Modifier] to apply to this layout node
 * @param color the [Color] of the text, made translucent by [alpha] when it is given
 * @param style the [TextStyle] to apply to the text
 * @param fontScalePercentage the font scale used to adjust [fontSize] and [lineHeight]
 */
@Composable
fun AppText(
    text: AnnotatedString,
    inlineContent: Map<String, InlineTextContent>,
    modifier: Modifier,
    color: Color,
    fontSize: TextUnit,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: TextUnit,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: (TextLayoutResult) -> Unit,
    style: TextStyle = LocalTextStyle.current,
    alpha: Float? = null,
    fontScalePercentage: Int
) {
    val fontFamilyType = AppFontFamily.getFontFamily(fontFamily)

    // Get the updated font size
    val (updatedFontSize, updatedLineHeight) =
        getUpdatedFontSize(lineHeight, fontSize, fontScalePercentage)

    Text(
        text = text,
        modifier = modifier,
        color = if (alpha == null) color else color.copy(alpha = alpha),
        fontSize = updatedFontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamilyType,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = updatedLineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = style
    )
}

/**
 * Component drawing a clickable text
 *
 * @param text the text to be displayed
 * @param modifier the [Modifier] to apply to this layout node
 * @param color the [Color] of the text, made translucent by [alpha] when it is given
 * @param style the [TextStyle] to apply to the text
 * @param fontScalePercentage the font scale used to adjust [fontSize] and [lineHeight]
 * @param onClick called with the offset of the clicked character
 */
@Composable
fun AppClickableText(
    text: AnnotatedString,
    inlineContent: Map<String, InlineTextContent>,
    modifier: Modifier,
    color: Color,
    fontSize: TextUnit,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: TextUnit,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: (TextLayoutResult) -> Unit,
    style: TextStyle = LocalTextStyle.current,
    alpha: Float? = null,
    fontScalePercentage: Int,
    onClick: (Int) -> Unit
) {
    val fontFamilyType = AppFontFamily.getFontFamily(fontFamily)

    // Get the updated font size
    val (updatedFontSize, updatedLineHeight) =
        getUpdatedFontSize(lineHeight, fontSize, fontScalePercentage)

    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // Keyed on onClick, so the tap detector restarts when a new callback is passed instead of
    // keeping the old one.
    val pressIndicator = Modifier.pointerInput(onClick) {
        detectTapGestures { position ->
            layoutResult.value?.let { onClick(it.getOffsetForPosition(position)) }
        }
    }

    // BasicText takes no separate colour or font parameters, so they are folded into a copy of
    // style. The scaled size and line height override any values already in style. Taps reach
    // onClick through pressIndicator, which reads the layout kept here.
    BasicText(
        text = text,
        modifier = modifier.then(pressIndicator),
        style = style.copy(
            color = if (alpha == null) color else color.copy(alpha = alpha),
            fontSize = updatedFontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontFamily = fontFamilyType,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign ?: TextAlign.Unspecified,
            lineHeight = updatedLineHeight
        ),
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
        onTextLayout = {
            layoutResult.value = it
            onTextLayout(it)
        }
    )
}

/**
 * Adjusts [fontSize] and [lineHeight] by the dimension offset of the given font scale.
 *
 * @return the updated font size as first and the updated line height as second value
 */
@Composable
fun getUpdatedFontSize(
    lineHeight: TextUnit,
    fontSize: TextUnit,
    fontScalePercentage: Int = FontScale.FONT_200.fontScalePercentage
): Pair<TextUnit, TextUnit> {
    // At the default scale the inputs are returned untouched, keeping their original units,
    // instead of being re-wrapped as sp.
    if (fontScalePercentage == FontScale.DEFAULT.fontScalePercentage) {
        return Pair(fontSize, lineHeight)
    }

    // Each supported scale maps to a dimension resource holding the offset to add. Any unlisted
    // percentage adds 0.sp, so the sizes keep their values but are still converted to sp below.
    val updatedFontSize = when (fontScalePercentage) {
        FontScale.FONT_50.fontScalePercentage -> {
            textDimensionResource(2131100404)
        }

        FontScale.FONT_75.fontScalePercentage -> {
            textDimensionResource(2131100391)
        }

        FontScale.FONT_85.fontScalePercentage -> {
            textDimensionResource(2131100369)
        }

        FontScale.DEFAULT.fontScalePercentage -> {
            0.sp
        }

        FontScale.FONT_115.fontScalePercentage -> {
            textDimensionResource(2131099892)
        }

        FontScale.FONT_125.fontScalePercentage -> {
            textDimensionResource(2131100136)
        }

        FontScale.FONT_150.fontScalePercentage -> {
            textDimensionResource(2131100281)
        }

        FontScale.FONT_175.fontScalePercentage -> {
            textDimensionResource(2131100325)
        }

        FontScale.FONT_200.fontScalePercentage -> {
            textDimensionResource(2131099660)
        }

        else -> {
            0.sp
        }
    }

    // The offset is added, not multiplied, so the result is sp. For example, a 2.sp offset turns
    // a 14.sp font into 16.sp and a 20.sp line height into 22.sp. A line height that is not in sp
    // (unspecified, or in em, which follows the font size) is kept as given.
    val updatedFontSizeNew = updatedFontSize.value + fontSize.value
    val updatedLineHeight = updatedFontSize.value + lineHeight.value

    return Pair(
        localTextDimensionResource(updatedFontSizeNew),
        if (lineHeight.isSp) localTextDimensionResource(updatedLineHeight) else lineHeight
    )
}

/**
 * Wraps an already computed number as sp with no density conversion, unlike textDimensionResource.
 */
@Composable
private fun localTextDimensionResource(value: Float): TextUnit = value.sp

/**
 * Reads a dimension resource and converts it from pixels to sp.
 */
@Composable
fun textDimensionResource(id: Int): TextUnit =
    (LocalContext.current.resources.getDimension(id) / LocalDensity.current.density).sp
