/*
 * Provides three label text composables (large, medium and small) that differ only in their
 * default font size and line height, and hand every argument on to AppText. deviceState is
 * declared first because Kotlin evaluates default values in order, so the fontSize and lineHeight
 * defaults can read its posture. A caller who passes its own DeviceState changes which sizes are
 * chosen. The default color comes from ThemeColors.getLableColor(). The fixed fallback sizes step
 * down by 3 sp per tier, and each line height is 3 sp above its font size.
 */
@file:JvmName("LabelTextKt")

package ae.soldavik.design_system.components.text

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
import app.theme.ThemeColors

// Font size and line height default to dimension resources on a normal posture, fixed sizes otherwise.
@Composable
fun LargeLabelText(
	deviceState: DeviceState = LocalDeviceState.current,
	text: String,
	modifier: Modifier = Modifier,
	color: Color = Color(ThemeColors.getLableColor().toULong()),
	fontSize: TextUnit = if (deviceState.posture == FoldPosture.NORMAL) textDimensionResource(2131099708) else 21.sp,
	fontStyle: FontStyle? = null,
	fontWeight: FontWeight? = FontWeight.Normal,
	fontFamily: FontFamily? = null,
	letterSpacing: TextUnit = TextUnit.Unspecified,
	textDecoration: TextDecoration? = null,
	textAlign: TextAlign? = null,
	lineHeight: TextUnit = if (deviceState.posture == FoldPosture.NORMAL) textDimensionResource(2131099756) else 24.sp,
	overflow: TextOverflow = TextOverflow.Ellipsis,
	softWrap: Boolean = true,
	maxLines: Int = Int.MAX_VALUE,
	minLines: Int = 1,
	onTextLayout: (TextLayoutResult) -> Unit = {},
	fontScale: Float? = null,
	fontScalePercentage: Int = FontScale.DEFAULT.fontScalePercentage,
) {
	// The arguments up to onTextLayout are positional, so their order must match AppText's
	// parameters. fontSize, letterSpacing and lineHeight are all TextUnit, so swapping two of them
	// would still compile. For example, on a non-NORMAL posture this call passes 21 sp and 24 sp.
	AppText(
		text,
		modifier,
		color,
		fontSize,
		fontStyle,
		fontWeight,
		fontFamily,
		letterSpacing,
		textDecoration,
		textAlign,
		lineHeight,
		overflow,
		softWrap,
		maxLines,
		minLines,
		onTextLayout,
		alpha = fontScale,
		fontScalePercentage = fontScalePercentage,
	)
}
/**
 * On a non-NORMAL posture the fallback is 18 sp text on a 21 sp line, which puts the line height
 * equal to the large label's fallback font size. The JvmName annotation sets the method name that
 * JVM callers see.
 */
@Composable
@JvmName("MediumLabelText_8RAFikU")
fun MediumLabelText(
	deviceState: DeviceState = LocalDeviceState.current,
	text: String,
	modifier: Modifier = Modifier,
	color: Color = Color(ThemeColors.getLableColor().toULong()),
	fontSize: TextUnit = if (deviceState.posture == FoldPosture.NORMAL) textDimensionResource(2131099684) else 18.sp,
	fontStyle: FontStyle? = null,
	fontWeight: FontWeight? = FontWeight.Normal,
	fontFamily: FontFamily? = null,
	letterSpacing: TextUnit = TextUnit.Unspecified,
	textDecoration: TextDecoration? = null,
	textAlign: TextAlign? = null,
	lineHeight: TextUnit = if (deviceState.posture == FoldPosture.NORMAL) textDimensionResource(2131099720) else 21.sp,
	overflow: TextOverflow = TextOverflow.Ellipsis,
	softWrap: Boolean = true,
	maxLines: Int = Int.MAX_VALUE,
	minLines: Int = 1,
	onTextLayout: (TextLayoutResult) -> Unit = {},
	fontScale: Float? = null,
	fontScalePercentage: Int = FontScale.DEFAULT.fontScalePercentage,
) {
	// This call is identical to the other two, so any change to AppText's parameter list must be
	// made in all three places.
	AppText(
		text,
		modifier,
		color,
		fontSize,
		fontStyle,
		fontWeight,
		fontFamily,
		letterSpacing,
		textDecoration,
		textAlign,
		lineHeight,
		overflow,
		softWrap,
		maxLines,
		minLines,
		onTextLayout,
		alpha = fontScale,
		fontScalePercentage = fontScalePercentage,
	)
}
/**
 * On a non-NORMAL posture the fallback is 15 sp text with an 18 sp line height.
 */
@Composable
@JvmName("SmallLabelText_8RAFikU")
fun SmallLabelText(
	deviceState: DeviceState = LocalDeviceState.current,
	text: String,
	modifier: Modifier = Modifier,
	color: Color = Color(ThemeColors.getLableColor().toULong()),
	fontSize: TextUnit = if (deviceState.posture == FoldPosture.NORMAL) textDimensionResource(2131099660) else 15.sp,
	fontStyle: FontStyle? = null,
	fontWeight: FontWeight? = FontWeight.Normal,
	fontFamily: FontFamily? = null,
	letterSpacing: TextUnit = TextUnit.Unspecified,
	textDecoration: TextDecoration? = null,
	textAlign: TextAlign? = null,
	lineHeight: TextUnit = if (deviceState.posture == FoldPosture.NORMAL) textDimensionResource(2131099696) else 18.sp,
	overflow: TextOverflow = TextOverflow.Ellipsis,
	softWrap: Boolean = true,
	maxLines: Int = Int.MAX_VALUE,
	minLines: Int = 1,
	onTextLayout: (TextLayoutResult) -> Unit = {},
	fontScale: Float? = null,
	fontScalePercentage: Int = FontScale.DEFAULT.fontScalePercentage,
) {
	// The last two arguments are passed by name, so they do not depend on the positional order
	// above.
	AppText(
		text,
		modifier,
		color,
		fontSize,
		fontStyle,
		fontWeight,
		fontFamily,
		letterSpacing,
		textDecoration,
		textAlign,
		lineHeight,
		overflow,
		softWrap,
		maxLines,
		minLines,
		onTextLayout,
		alpha = fontScale,
		fontScalePercentage = fontScalePercentage,
	)
}
