/*
 * Computes a value on first read and caches it, using double-checked locking so that racing
 * threads call the initializer once. UninitializedValue marks the state before computing, which
 * lets a computed null still be cached. The initializer is released after it runs.
 */
package util

import java.io.Serializable

class SynchronizedLazy (initializer: () -> Any?) : Lazy<Any?>, Serializable {
    var initializer: (() -> Any?)? = initializer

    /**
     * Volatile makes the unlocked read in value see a result that was written under the lock.
     */
    @Volatile
    var cachedValue: Any? = UninitializedValue

    /**
     * Locks on the instance itself.
     */
    val lock: Any = this

    override val value: Any?
        get() {
            val v = cachedValue
            if (v !== UninitializedValue) {
                return v
            }

            // Checked again under the lock so the initializer runs only once
            synchronized(lock) {
                val v1 = cachedValue
                if (v1 !== UninitializedValue) {
                    return v1
                }

                val typedValue = initializer!!.invoke()
                cachedValue = typedValue
                // Releases the lambda and anything it captures, since it will never run again.
                initializer = null
                return typedValue
            }
        }

    override fun isInitialized(): Boolean = cachedValue !== UninitializedValue

    override fun toString(): String =
        if (cachedValue !== UninitializedValue) cachedValue.toString() else "Lazy value not initialized yet."

}
