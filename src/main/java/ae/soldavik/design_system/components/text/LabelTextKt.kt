package ae.soldavik.design_system.components.text

import text.F_2
import ae.soldavik.design_system.manager.FontScale
import ae.soldavik.design_system.util.fold.DeviceState
import ae.soldavik.design_system.util.fold.FoldPosture
import ae.soldavik.design_system.util.fold.LocalDeviceState
import androidx.compose.runtime.Composable
import f3.o_2
import f3.v_2
import f3.z_2
import h5.t_2
import l3.i_2
import l3.j_2
import n3.m_2
import t2.n_2
import t2.q_2
import theme.lableColor

// Font size and line height default to dimension resources on a normal posture, fixed sizes otherwise.
@Composable
fun LargeLabelText(
	deviceState: DeviceState = LocalDeviceState.current,
	text: String,
	modifier: q_2 = n_2.r,
	color: Long = lableColor,
	fontSize: Long = if (deviceState.posture == FoldPosture.NORMAL) textDimensionResource(2131099708) else t_2.z(21),
	fontWeight: v_2? = null,
	fontStyle: z_2 = z_2.w,
	fontFamily: o_2? = null,
	letterSpacing: Long = m_2.c,
	textDecoration: j_2? = null,
	textAlign: i_2? = null,
	lineHeight: Long = if (deviceState.posture == FoldPosture.NORMAL) textDimensionResource(2131099756) else t_2.z(24),
	overflow: Int = 2,
	softWrap: Boolean = true,
	maxLines: Int = Int.MAX_VALUE,
	minLines: Int = 1,
	onTextLayout: (F_2) -> Unit = {},
	fontScale: Float? = null,
	fontScalePercentage: Int = FontScale.DEFAULT.fontScalePercentage,
) {
	// Arguments up to onTextLayout are passed by position, so they must stay in AppText's
	// parameter order. deviceState is not forwarded; it only picks the defaults.
	AppText(
		text,
		modifier,
		color,
		fontSize,
		fontWeight,
		fontStyle,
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
		fontScale = fontScale,
		fontScalePercentage = fontScalePercentage,
	)
}
/**
 * Outside the normal posture the fixed sizes run three units smaller per tier, and each line
 * height stays three above its font size: Large 21/24, Medium 18/21, Small 15/18.
 */
@Composable
fun MediumLabelText(
	deviceState: DeviceState = LocalDeviceState.current,
	text: String,
	modifier: q_2 = n_2.r,
	color: Long = lableColor,
	fontSize: Long = if (deviceState.posture == FoldPosture.NORMAL) textDimensionResource(2131099684) else t_2.z(18),
	fontWeight: v_2? = null,
	fontStyle: z_2 = z_2.w,
	fontFamily: o_2? = null,
	letterSpacing: Long = m_2.c,
	textDecoration: j_2? = null,
	textAlign: i_2? = null,
	lineHeight: Long = if (deviceState.posture == FoldPosture.NORMAL) textDimensionResource(2131099720) else t_2.z(21),
	overflow: Int = 2,
	softWrap: Boolean = true,
	maxLines: Int = Int.MAX_VALUE,
	minLines: Int = 1,
	onTextLayout: (F_2) -> Unit = {},
	fontScale: Float? = null,
	fontScalePercentage: Int = FontScale.DEFAULT.fontScalePercentage,
) {
	// An explicit fontSize or lineHeight replaces the posture-based default, so the posture check
	// no longer applies to it.
	AppText(
		text,
		modifier,
		color,
		fontSize,
		fontWeight,
		fontStyle,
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
		fontScale = fontScale,
		fontScalePercentage = fontScalePercentage,
	)
}
/**
 * deviceState must stay ahead of fontSize and lineHeight, because Kotlin evaluates default values
 * left to right and those defaults read it.
 */
@Composable
fun SmallLabelText(
	deviceState: DeviceState = LocalDeviceState.current,
	text: String,
	modifier: q_2 = n_2.r,
	color: Long = lableColor,
	fontSize: Long = if (deviceState.posture == FoldPosture.NORMAL) textDimensionResource(2131099660) else t_2.z(15),
	fontWeight: v_2? = null,
	fontStyle: z_2 = z_2.w,
	fontFamily: o_2? = null,
	letterSpacing: Long = m_2.c,
	textDecoration: j_2? = null,
	textAlign: i_2? = null,
	lineHeight: Long = if (deviceState.posture == FoldPosture.NORMAL) textDimensionResource(2131099696) else t_2.z(18),
	overflow: Int = 2,
	softWrap: Boolean = true,
	maxLines: Int = Int.MAX_VALUE,
	minLines: Int = 1,
	onTextLayout: (F_2) -> Unit = {},
	fontScale: Float? = null,
	fontScalePercentage: Int = FontScale.DEFAULT.fontScalePercentage,
) {
	// fontScale and fontScalePercentage are passed by name and need no particular order.
	AppText(
		text,
		modifier,
		color,
		fontSize,
		fontWeight,
		fontStyle,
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
		fontScale = fontScale,
		fontScalePercentage = fontScalePercentage,
	)
}
