/*
 * A function object that returns true on every call, shared through one instance.
 */
package flow

internal class AlwaysTrueSupplier : () -> Boolean {
    override fun invoke(): Boolean = true

    companion object {
        val ALWAYS_TRUE = AlwaysTrueSupplier()
    }
}
