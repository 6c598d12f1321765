/*
 * Zero-argument lambda that returns a constant: kind 0 gives false and any other kind gives Unit.
 * The two companion singletons cover both kinds.
 */
package focus

import kotlin.jvm.internal.Lambda

class FocusConstantLambda(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity),
    Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> false
            else -> Unit
        }

    companion object {
        @JvmField
        val FALSE_LAMBDA = FocusConstantLambda(0, 0)

        @JvmField
        val UNIT_LAMBDA = FocusConstantLambda(0, 1)
    }
}
