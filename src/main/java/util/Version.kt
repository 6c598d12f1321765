/*
 * Represents a fixed version whose text is 2.1.0. Ordering, equality and hash all use the packed
 * integer, and CURRENT is the shared instance.
 */
package util

class Version : Comparable<Version> {

    override fun toString(): String {
        return "2.1.0"
    }

    override fun compareTo(other: Version): Int {
        // Gives a negative, zero or positive result from the difference of the packed values.
        return this.packed - other.packed
    }

    override fun equals(other: Any?): Boolean {

        return if (this === other)
            true
        else if (other !is Version)
            false
        else
            this.packed == other.packed
    }

    override fun hashCode(): Int {
        return this.packed

    }

    // Major, minor and patch packed one byte each (0x020100)
    val packed: Int = 131328

    companion object {

        /**
         * JvmField exposes CURRENT to Java callers as a plain static field.
         */
        @JvmField
        val CURRENT = Version()
    }
}
