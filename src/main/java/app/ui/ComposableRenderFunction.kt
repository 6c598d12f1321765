/*
 * Captures ScreenLayout arguments and replays them as a two-argument function of a composer and
 * change flags, so the layout can be rendered again with the same inputs.
 */
package app.ui

class ComposableRenderFunction(
    val state: t2.q_2,
    val onClick: Function2<*, *, *>,
    val enabled: Function2<*, *, *>,
    val modifier: Function2<*, *, *>,
    val eventState: Function2<*, *, *>,
    val containerColor: Int,
    val border: Long,
    val textStyle: Long,
    val content: N1.F0_2,
    val contentColor: p2.a_2,
    val changed: Int,
    val changed1: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as h2.m_2
        (p2 as Number).toInt()
        // Only the first captured flag word gets its lowest bit set and passes through h2.d_2.f0,
        // e.g. 6 becomes 7; changed1 is forwarded unchanged as the last argument.
        val flagsToString = h2.d_2.f0(changed or 1)
        ScreenLayout.render(
            state,
            onClick,
            enabled,
            modifier,
            eventState,
            containerColor,
            border,
            textStyle,
            content,
            contentColor,
            composer,
            flagsToString,
            changed1
        )
        return Unit
    }

}
