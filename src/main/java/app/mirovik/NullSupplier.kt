/*
 * A no-argument function object whose invoke always returns null.
 */
package app.mirovik

object NullSupplier : Function0<Any?> {

    override fun invoke(): Any? = null
}
