/*
 * Wraps a Throwable so it can be passed as a Serializable value. Equality, hash and text all come
 * from the wrapped exception.
 */
package util

import java.io.Serializable

class Failure(val exception: Throwable) : Serializable {

    override fun equals(other: Any?): Boolean = other is Failure && this.exception == other.exception

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = "Failure($exception)"
}
