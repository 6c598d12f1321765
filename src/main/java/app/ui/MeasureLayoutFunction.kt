/*
 * Places several lists of already-measured items into a layout scope, each list at its own
 * position rule: two lists at the origin, one centered horizontally, one against the bottom, and
 * an optional list at an anchor's x.
 */
package app.ui

import java.util.ArrayList

class MeasureLayoutFunction(
    val padding: ArrayList<P2.V_2>,
    val height: ArrayList<P2.V_2>,
    val alignment: ArrayList<P2.V_2>,
    val bottomItems: ArrayList<P2.V_2>,
    val anchor: O3.q_2?,
    val density: Int,
    val centeredWidth: Int,
    val availableWidth: N1.F0_2,
    val constraints: P2.e0_2,
    val layoutHeight: Int,
    val centeredHeight: Int,
    val container: Int?,
    val anchoredItems: ArrayList<P2.V_2>,
    val anchoredHeight: Int?,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val measureScope = p1 as P2.U_2
        val contentContainerPadding = padding
        val paddingCount = contentContainerPadding.size
        for (index in 0 until paddingCount) {
            P2.U_2.d(measureScope, contentContainerPadding[index], 0, 0)
        }
        val horizontalParentPadding = height
        val heightCount = horizontalParentPadding.size
        for (index in 0 until heightCount) {
            P2.U_2.d(measureScope, horizontalParentPadding[index], 0, 0)
        }
        val layoutTop = layoutHeight
        val alignmentCount = alignment.size
        for (index in 0 until alignmentCount) {
            val placeable = alignment[index]
            // Horizontal centering offset: with density 400 and centeredWidth 100, (400 - 100) / 2
            // = 150, which is added to the x from availableWidth.b for the current layout
            // direction.
            val centerOffset = (density - centeredWidth) / 2
            val layoutDirection = constraints.getLayoutDirection()
            // Vertical position is layoutHeight minus centeredHeight, e.g. 800 - 56 = 744, so
            // these items sit that far from the top.
            P2.U_2.d(
                measureScope,
                placeable,
                availableWidth.b(constraints, layoutDirection) + centerOffset,
                layoutTop - centeredHeight
            )
        }
        val bottomCount = bottomItems.size
        for (index in 0 until bottomCount) {
            // A null container counts as 0, which puts bottom items at y = layoutHeight; otherwise
            // they are raised by container's value.
            P2.U_2.d(measureScope, bottomItems[index], 0, layoutTop - (container ?: 0))
        }
        val anchor = this.anchor
        // Anchored items are placed only when an anchor exists; their x is anchor.a.
        if (anchor != null) {
            val anchoredCount = anchoredItems.size
            for (index in 0 until anchoredCount) {
                val placeable = anchoredItems[index]
                // anchoredHeight is force-unwrapped, so it must be non-null whenever anchor is set
                // and anchoredItems is non-empty; e.g. 800 - 120 gives y = 680.
                val offsetY = layoutTop - anchoredHeight!!
                P2.U_2.d(measureScope, placeable, anchor.a, offsetY)
            }
        }
        return Unit
    }

}
