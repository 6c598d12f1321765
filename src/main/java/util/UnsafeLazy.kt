/*
 * Caches the result of initializer on first read without any locking. The initializer starts as
 * null, and the getter calls it with !!, so it has to be assigned before value is read.
 */
package util

import java.io.Serializable

class UnsafeLazy : Lazy<Any?>, Serializable {
    var initializer : (() -> Any?)? = null
    var cachedValue: Any? = UninitializedValue

    override val value: Any?
        get() {
            if (this.cachedValue === UninitializedValue) {
                this.cachedValue = this.initializer!!.invoke()
                // Releases the initializer once its result is stored, since it will not run again.
                this.initializer = null
            }

            return this.cachedValue
        }

    override fun isInitialized(): Boolean = cachedValue !== UninitializedValue

    override fun toString(): String =
        if (this.cachedValue !== UninitializedValue) this.cachedValue.toString() else "Lazy value not initialized yet."

}
