/*
 * Equality key for the shared DISABLE_FOCUS lambda: every instance is equal to every other and has
 * the same hash, because both equals and hashCode depend only on that singleton.
 */
package focus

import kotlin.jvm.internal.FunctionAdapter

class FocusActionKey : FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = FocusActionLambda.DISABLE_FOCUS

    override fun equals(other: Any?): Boolean =
        other is FocusActionKey &&
            other is FunctionAdapter &&
            FocusActionLambda.DISABLE_FOCUS == other.getFunctionDelegate()

    override fun hashCode(): Int = FocusActionLambda.DISABLE_FOCUS.hashCode()
}
