/*
 * Draws nothing for kind 0 and calls C2.e_2.H for any other kind; NO_OP and DRAW_RECT are two
 * shared instances.
 */
package ui

import A2.v_2

class RenderCallback(arity: Int, @JvmField val kind: Int) : kotlin.jvm.internal.Lambda<Unit>(arity), (C2.e_2) -> Unit {

    override fun invoke(scope: C2.e_2) {
        when (kind) {
            0 -> {
                // Draws nothing.
            }

            else -> C2.e_2.H(0.0f, 126, v_2.h, 0L, scope)
        }
    }

    companion object {
        @JvmField
        val NO_OP = RenderCallback(1, 0)

        @JvmField
        val DRAW_RECT = RenderCallback(1, 1)
    }
}
