/*
 * A mutable box around one Int, so callers can share and update it.
 */
package app.compose

class IntHolder(var element: Int) {

    override fun toString(): String = "IntRef(element = $element)@" + hashCode().toString(16)
}
