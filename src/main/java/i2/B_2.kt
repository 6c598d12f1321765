package i2

import R2.Y_2
import Y1.m_2
import com.google.crypto.tink.internal.f_2
import h2.G0_2
import h2.j_2

/**
 * Invokes [j_2.d] on the node the [applier] currently targets.
 */
public object B_2 : C_2() {
    /**
     * Uses no operands, only the applier's current node.
     */
    public override fun a(
        operands: m_2,
        applier: f_2<*>,
        context: G0_2,
        scope: Y_2,
    ) {
        (applier.d() as j_2).d()
    }
}
