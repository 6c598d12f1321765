/*
 * Converts font sizes between sp and dp by interpolating over two parallel tables of matching sp
 * and dp values. Equality, hashing and text output go by the array contents rather than by array
 * identity.
 */
package app.font

import interpolation.Interpolation

class FontScaleConverter(
    @JvmField val fromSpValues: FloatArray,
    @JvmField val toDpValues: FloatArray
): DevicePosture {

    init {
        // Each sp entry needs a dp partner at the same index, and interpolation needs at least one
        // point to work from.
        require(fromSpValues.size == toDpValues.size && fromSpValues.size != 0) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * This is the same call as convertSpToDp, with the two tables swapped.
     */
    override fun convertDpToSp(
        dp: Float
    ) = Interpolation.interpolate(
        dp,
        toDpValues,
        fromSpValues
    )

    override fun convertSpToDp(
        sp: Float
    ) = Interpolation.interpolate(
        sp,
        fromSpValues,
        toDpValues
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        // This is content-based, so two converters built from equal arrays hash alike, matching
        // equals.
        return 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=${fromSpValues.contentToString()}" +
                ", toDpValues=${toDpValues.contentToString()}" +
                "}"
    }
}
