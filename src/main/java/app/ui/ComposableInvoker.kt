/*
 * Turns a captured set of control parameters into a two-argument function taking a composer and
 * change flags, which forwards everything to ControlComposables.renderControl.
 */
package app.ui

class ComposableInvoker(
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
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as h2.m_2
        (p2 as Number).toInt()
        // The incoming flag argument is only cast, not used; the forwarded flags come from the
        // captured changed value with its lowest bit set, e.g. 0x10 becomes 0x11, before h2.d_2.f0
        // is applied.
        val flagsToString = h2.d_2.f0(changed or 1)
        ControlComposables.renderControl(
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
            flagsToString
        )
        return Unit
    }

}
