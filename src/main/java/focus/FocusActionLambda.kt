/*
 * Uses one Lambda class for five shared one-argument singletons, with kind selecting the
 * behaviour. Kind 0 disables the FocusEnabler it is given and returns Unit. Kinds 1 and 2 ignore
 * the argument and return FocusDefaults.Default. Kind 3 and above pass the argument to
 * PreviewSingletons.requestFocus.
 */
package focus

import kotlin.jvm.internal.Lambda

class FocusActionLambda(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity),
    Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? =
        when (kind) {
            // The argument must be a FocusEnabler, or the cast throws ClassCastException.
            0 -> {
                (it as FocusEnabler).setEnabled(false)
                Unit
            }

            1 -> {
                FocusDefaults.Default
            }

            2 -> {
                FocusDefaults.Default
            }

            3 -> {
                PreviewSingletons.requestFocus(it as FocusNode)
            }

            else -> {
                PreviewSingletons.requestFocus(it as FocusNode)
            }
        }

    companion object {
        @JvmField
        val DISABLE_FOCUS = FocusActionLambda(1, 0)

        @JvmField
        val REQUEST_FOCUS_ENTER = FocusActionLambda(1, 1)

        @JvmField
        val PROPAGATE_FOCUS = FocusActionLambda(1, 2)

        @JvmField
        val CLEAR_FOCUS_NODE = FocusActionLambda(1, 3)

        @JvmField
        val IS_FOCUSED_CHECK = FocusActionLambda(1, 4)
    }
}
