/*
 * Holds three nullable values as a Serializable triple with value equality, and prints them as
 * (first, second, third).
 */
package util

import java.io.Serializable

class Triple(val first: Any?, val second: Any?, val third: Any?) : Serializable {
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true;
        }
        if (other !is Triple) {
            return false;
        }
        // Each field matches only a null when it is null, and is otherwise compared with equals.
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
        if (this.third == null) {
            if (other.third != null) {
                return false;
            }
        } else if (this.third != other.third) {
            return false;
        }
        return true;
    }

    override fun hashCode(): Int {
        // Null fields hash as 0. For example, (1, 2, 3) gives (1*31+2)*31+3 = 1026.
        return (this.first.hashCode() * 31 + this.second.hashCode()) * 31 + this.third.hashCode();
    }

    override fun toString(): String {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")"
    }
}
