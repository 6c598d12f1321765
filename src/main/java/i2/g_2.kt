/*
 * Operation that reads an array from operand slot 0 and hands each element, in index order, to the
 * applier's b; it also labels object parameter 0 as nodes.
 */
package i2

import R2.Y_2
import Y1.m_2
import b8.u0_2
import com.google.crypto.tink.internal.f_2
import h2.G0_2

/**
 * Passes every node of the first object operand to the [applier].
 */
public object g_2 : C_2(b = 1) {
    public override fun a(
        operands: m_2,
        applier: f_2<*>,
        context: G0_2,
        scope: Y_2,
    ) {
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as f_2<Any?>
        val nodes = operands.e<kotlin.Array<Any?>>(0)
        for (i in nodes.indices) {
            nodeApplier.b(nodes[i])
        }
    }

    public override fun c(number: Int): String {
        return if (u0_2.w(number, 0)) "nodes" else super.c(number)
    }
}
