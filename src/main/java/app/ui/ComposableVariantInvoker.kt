/*
 * Captures one set of control parameters and, when invoked with a composer and change flags,
 * renders them through one of two ControlComposables functions chosen by variant.
 */
package app.ui

class ComposableVariantInvoker(
    val onClick: Function0<*>,
    val modifier: t2.q_2,
    val enabled: Boolean,
    val shape: A2.Y_2,
    val colors: ControlColors,
    val style: ControlStyle,
    val border: I1.w_2,
    val padding: N1.r0_2,
    val eventState: M1.j_2,
    val content: Function3<*, *, *>,
    val changed: Int,
    val changed1: Int,
    val variant: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as h2.m_2
        // Variant 0 selects renderStyledControl; every other value, not just 1, falls through to
        // renderAlternateControl with the identical argument list.
        when (variant) {
            0 -> {
                (p2 as Number).toInt()
                // The second argument is cast but ignored; changed gets its low bit forced on (for
                // example 6 becomes 7) and goes through h2.d_2.f0, while changed1 is passed
                // through as-is.
                val flagsToString = h2.d_2.f0(changed or 1)
                ControlComposables.renderStyledControl(
                    onClick,
                    modifier,
                    enabled,
                    shape,
                    colors,
                    style,
                    border,
                    padding,
                    eventState,
                    content,
                    composer,
                    flagsToString,
                    changed1
                )
                return Unit
            }

            else -> {
                (p2 as Number).toInt()
                // Same flag handling as the variant 0 branch, so both paths receive matching flag
                // words for identical captured state.
                val flagsToString = h2.d_2.f0(changed or 1)
                ControlComposables.renderAlternateControl(
                    onClick,
                    modifier,
                    enabled,
                    shape,
                    colors,
                    style,
                    border,
                    padding,
                    eventState,
                    content,
                    composer,
                    flagsToString,
                    changed1
                )
                return Unit
            }
        }
    }
}
