/*
 * A key made of a float value, a mutable range and a mutable index; equality and the hash cover
 * all three fields.
 */
package widgetactions

import hashing.HashCodes

public class ValueRangeKey(
    public val value: Float,
    public var range: ValueRange
) {
    public var index: Int = 0

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ValueRangeKey) {
            return false
        }
        // Float.equals treats NaN as equal to NaN but 0.0 and -0.0 as different.
        return other.value.equals(value) && other.range == range && other.index == index
    }

    override fun hashCode(): Int {
        val result = value.hashCode() * 31
        return range.hashCode() + HashCodes.mix(index, result, 31)
    }
}
