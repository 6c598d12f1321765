/*
 * Finds Throwable.addSuppressed(Throwable) by reflection once, when the object is first
 * initialized, and exposes it as a nullable Method for callers to invoke.
 */
package reflect.suppression

import java.lang.reflect.Method

object SuppressionHelper {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        var found: Method? = null
        for (it in methods) {
            if (it.name != "addSuppressed") continue
            val parameterTypes = it.parameterTypes
            if (parameterTypes.size == 1 && parameterTypes[0] == Throwable::class.java) {
                found = it
                break
            }
        }
        // Remains null when no one-argument Throwable overload is found.
        addSuppressedMethod = found
        // Looks up getSuppressed as well; the result is not kept.
        for (it in methods) {
            if (it.name != "getSuppressed") continue
            break
        }
    }
}
