/*
 * Zero-argument action on a captured FocusNode. Kind 0 calls update, and any other kind detaches
 * the node through PreviewSingletons, but only while node.node is attached. Both return Unit.
 */
package focus

import kotlin.jvm.internal.Lambda

class FocusDetachLambda(
    @JvmField val node: FocusNode,
    @JvmField val kind: Int,
) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                node.update()
                Unit
            }

            else -> {
                if (node.node.isAttached) {
                    PreviewSingletons.detach(node)
                }
                Unit
            }
        }
}
