package ae.soldavik.design_system.components.text

import ae.soldavik.design_system.R
import ae.soldavik.design_system.manager.FontScale
import ae.soldavik.design_system.util.fold.DeviceState
import ae.soldavik.design_system.util.fold.FoldPosture
import ae.soldavik.design_system.util.fold.localDeviceState
import androidx.compose.runtime.Composable
import text.F_2
import text.f_2
import f3.o_2
import f3.v_2
import f3.z_2
import h5.t_2
import l3.i_2
import l3.j_2
import n3.m_2
import t2.n_2
import t2.q_2

/**
 * Large Body Text
 *
 * This component mimics the native text composable parameters with a few exceptions.
 * It provides you the font size and line height.
 *
 */
@Composable
fun LargeBodyText(
    posture: DeviceState = localDeviceState.current,
    text: String,
    modifier: q_2 = n_2.r,
    color: Long = A2.v_2.i,
    fontSize: Long =
        if (posture.posture == FoldPosture.NORMAL) {
            // Only FoldPosture.NORMAL reads the size from R.dimen. Every other posture takes the
            // fixed branch below. This default reads posture, so posture must stay declared before
            // fontSize, or the reference no longer compiles.
            textDimensionResource(
                id = R.dimen.d_text_body_large_font_size_normal,
            )
        } else {
            // The fixed sizes here keep line height three above font size: 21 and 24 for large, 18
            // and 21 for medium, 15 and 18 for small. Change both values together to keep that
            // gap.
            t_2.z(21)
        },
    fontFamily: v_2? = null,
    textDecoration: z_2 = z_2.w,
    fontStyle: o_2? = null,
    letterSpacing: Long = m_2.c,
    textAlign: j_2? = null,
    textDirection: i_2? = null,
    lineHeight: Long =
        if (posture.posture == FoldPosture.NORMAL) {
            // Line height is chosen apart from fontSize. Passing only a custom fontSize still
            // leaves this posture-based line height in place.
            textDimensionResource(
                id = R.dimen.d_text_body_large_line_height_normal,
            )
        } else {
            // Pairs with the fixed font size 21 above (21 + 3 = 24).
            t_2.z(24)
        },
    overflow: Int = 2,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (F_2) -> Unit = {},
    alpha: Float? = null,
    fontScalePercentage: Int = FontScale.DEFAULT.fontScalePercentage,
) {
    // Posture is not forwarded. It only picks the size and line-height defaults, so passing both
    // explicitly makes posture irrelevant.
    AppText(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = fontFamily,
        textDecoration = textDecoration,
        fontStyle = fontStyle,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        textDirection = textDirection,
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
fun MediumBodyText(
    posture: DeviceState = localDeviceState.current,
    text: String,
    modifier: q_2 = n_2.r,
    color: Long = A2.v_2.i,
    fontSize: Long =
        if (posture.posture == FoldPosture.NORMAL) {
            // Shares its dimension ids with the annotated overload below. Editing a resource
            // changes both medium variants.
            textDimensionResource(
                id = R.dimen.d_text_body_medium_font_size_normal,
            )
        } else {
            // Must match the annotated overload's fixed values (18 and 21) so both medium variants
            // render alike.
            t_2.z(18)
        },
    fontFamily: v_2? = null,
    textDecoration: z_2 = z_2.w,
    fontStyle: o_2? = null,
    letterSpacing: Long = m_2.c,
    textAlign: j_2? = null,
    textDirection: i_2? = null,
    lineHeight: Long =
        if (posture.posture == FoldPosture.NORMAL) {
            textDimensionResource(
                id = R.dimen.d_text_body_medium_line_height_normal,
            )
        } else {
            t_2.z(21)
        },
    overflow: Int = 2,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (F_2) -> Unit = {},
    alpha: Float? = null,
    fontScalePercentage: Int = FontScale.DEFAULT.fontScalePercentage,
) {
    // Every parameter passes through unchanged. A new AppText parameter must be added to each size
    // variant separately.
    AppText(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = fontFamily,
        textDecoration = textDecoration,
        fontStyle = fontStyle,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        textDirection = textDirection,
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
    posture: DeviceState = localDeviceState.current,
    text: f_2,
    modifier: q_2 = n_2.r,
    inlineContent: Map<String, Any> = emptyMap(),
    color: Long = A2.v_2.i,
    fontSize: Long =
        if (posture.posture == FoldPosture.NORMAL) {
            // Same posture rule as the plain-text medium overload. Keep the two overloads'
            // defaults in step.
            textDimensionResource(
                id = R.dimen.d_text_body_medium_font_size_normal,
            )
        } else {
            t_2.z(18)
        },
    fontFamily: v_2? = null,
    textDecoration: z_2 = z_2.w,
    fontStyle: o_2? = null,
    letterSpacing: Long = m_2.c,
    textAlign: j_2? = null,
    textDirection: i_2? = null,
    lineHeight: Long =
        if (posture.posture == FoldPosture.NORMAL) {
            textDimensionResource(
                id = R.dimen.d_text_body_medium_line_height_normal,
            )
        } else {
            t_2.z(21)
        },
    overflow: Int = 2,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (F_2) -> Unit = {},
    alpha: Float? = null,
    fontScalePercentage: Int = FontScale.DEFAULT.fontScalePercentage,
) {
    // Only this overload passes inlineContent. The empty-map default means annotated text without
    // inline placeholders needs no extra argument.
    AppText(
        text = text,
        inlineContent = inlineContent,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = fontFamily,
        textDecoration = textDecoration,
        fontStyle = fontStyle,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        textDirection = textDirection,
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
fun SmallBodyText(
    posture: DeviceState = localDeviceState.current,
    text: String,
    modifier: q_2 = n_2.r,
    color: Long = A2.v_2.i,
    fontSize: Long =
        if (posture.posture == FoldPosture.NORMAL) {
            textDimensionResource(
                id = R.dimen.d_text_body_small_font_size_normal,
            )
        } else {
            // Smallest tier: 15 here against 18 for medium and 21 for large, each three apart.
            t_2.z(15)
        },
    fontFamily: v_2? = null,
    textDecoration: z_2 = z_2.w,
    fontStyle: o_2? = null,
    letterSpacing: Long = m_2.c,
    textAlign: j_2? = null,
    textDirection: i_2? = null,
    lineHeight: Long =
        if (posture.posture == FoldPosture.NORMAL) {
            textDimensionResource(
                id = R.dimen.d_text_body_small_line_height_normal,
            )
        } else {
            t_2.z(18)
        },
    overflow: Int = 2,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (F_2) -> Unit = {},
    alpha: Float? = null,
    fontScalePercentage: Int = FontScale.DEFAULT.fontScalePercentage,
) {
    // As with the other variants, posture stays here and only the resolved sizes reach AppText.
    AppText(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = fontFamily,
        textDecoration = textDecoration,
        fontStyle = fontStyle,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        textDirection = textDirection,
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
