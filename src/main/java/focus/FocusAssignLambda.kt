/*
 * Zero-argument action on a captured target and node. Kind 0 stores node.update() into the target
 * ObjectRef, and any other kind passes the node to the target's t. Both return Unit.
 */
package focus

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import x2.b_2
import x2.c_2

class FocusAssignLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val node: Any?,
) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (target as Ref.ObjectRef<Any?>).element = (node as FocusNode).update()
                Unit
            }

            else -> {
                (target as b_2).t.invoke(node as c_2)
                Unit
            }
        }
}
