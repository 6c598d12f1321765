/*
 * Abstract base for operations that act through an f_2 applier on m_2 operands; subclasses
 * implement a and may relabel parameters through b and c, while toString reports their class name.
 */
package i2

import R2.Y_2
import Y1.m_2
import com.google.crypto.tink.internal.f_2
import h2.G0_2

public abstract class C_2(
    public val a_3: Int = 0,
    public val b: Int = 0,
) {

    public abstract fun a(
        operands: m_2,
        applier: f_2<*>,
        context: G0_2,
        scope: Y_2,
    )

    public open fun b(number: Int): String {
        return "IntParameter($number)"
    }

    public open fun c(number: Int): String {
        return "ObjectParameter($number)"
    }

    final override fun toString(): String {
        // Anonymous subclasses have a null simpleName, so this returns an empty string for them.
        return this::class.simpleName.orEmpty()
    }
}
