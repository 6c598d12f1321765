/*
 * Holds two nullable values as a Serializable pair with value equality, and prints them as (first,
 * second).
 */
package util

import java.io.Serializable

class Pair(val first: Any?, val second: Any?) : Serializable {

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true;
        }
        if (other !is Pair) {
            return false;
        }
        // A null field matches only a null, and a non-null field is compared with equals.
        if (this.first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (this.first != other.first) {
            return false;
        }
        if (this.second == null) {
            if (other.second != null) {
                return false;
            }
        } else if (this.second != other.second) {
            return false;
        }
        return true;
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 through Kotlin's nullable hashCode. For example, (null, 5) gives
        // 0*31+5 = 5.
        return this.first.hashCode() * 31 + this.second.hashCode();
    }

    override fun toString(): String {
        return "(" + this.first + ", " + this.second + ")"
    }
}
