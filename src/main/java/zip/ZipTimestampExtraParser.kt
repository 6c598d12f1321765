/*
 * Parses one zip extra-field record per call, given its tag and size. It stores any times it finds
 * into three shared ObjectRef holders that the caller reads afterwards. The two public
 * constructors differ only in argument order, and that order selects the mode. Records with any
 * other tag read nothing from input, so their bytes are left unread. Every path returns p_2.a.
 */
package zip

import util.p_2
import functions.TwoArgFunction
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import source.ZipDataInput

/**
 * Reads one zip extra field record given its tag and size.
 * Mode 0 handles the NTFS attribute tag 0x0001, mode 1 the extended timestamp field 0x5455.
 */
class ZipTimestampExtraParser private constructor(
    @JvmField val mode: Int,
    @JvmField val input: ZipDataInput,
    @JvmField val modifiedTime: Ref.ObjectRef<Any?>,
    @JvmField val accessedTime: Ref.ObjectRef<Any?>,
    @JvmField val createdTime: Ref.ObjectRef<Any?>
) : Lambda<Any>(2), TwoArgFunction {

    /**
     * Putting input first selects mode 1, the extended timestamp parser.
     */
    constructor(
        input: ZipDataInput,
        modifiedTime: Ref.ObjectRef<Any?>,
        accessedTime: Ref.ObjectRef<Any?>,
        createdTime: Ref.ObjectRef<Any?>
    ) : this(1, input, modifiedTime, accessedTime, createdTime)

    /**
     * Putting modifiedTime first selects mode 0, the NTFS parser.
     */
    constructor(
        modifiedTime: Ref.ObjectRef<Any?>,
        input: ZipDataInput,
        accessedTime: Ref.ObjectRef<Any?>,
        createdTime: Ref.ObjectRef<Any?>
    ) : this(0, input, modifiedTime, accessedTime, createdTime)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (mode) {
            0 -> {
                val tag = (p1 as Number).toInt()
                val size = (p2 as Number).toLong()
                if (tag == 0x0001) {
                    // A repeated 0x0001 record is detected only because modifiedTime is already
                    // set, so the holder must start out null.
                    if (modifiedTime.element != null) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    // Three 8-byte values need exactly 24 bytes, and any other size fails before
                    // anything is read.
                    if (size != 24L) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                    modifiedTime.element = input.readLong()
                    accessedTime.element = input.readLong()
                    createdTime.element = input.readLong()
                }
                return p_2.a
            }

            else -> {
                val tag = (p1 as Number).toInt()
                val size = (p2 as Number).toLong()
                if (tag == 0x5455) {
                    // one flags byte followed by a 4-byte time for each flag set
                    var requiredSize = 1L
                    // The check comes before reading the flags byte, so an empty record fails
                    // without consuming input.
                    if (size < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val flags = input.readByte()
                    val hasModifiedTime = (flags.toInt() and 1) == 1
                    val hasAccessedTime = (flags.toInt() and 2) == 2
                    val hasCreatedTime = (flags.toInt() and 4) == 4
                    // requiredSize counts the flags byte plus 4 bytes per flagged time. For
                    // example, flags 0x05 (modified and created) gives 5 here and 9 at the size
                    // check, so a size of 5 throws.
                    if (hasModifiedTime) {
                        requiredSize = 5L
                    }
                    if (hasAccessedTime) {
                        requiredSize += 4L
                    }
                    // Only bits 1, 2 and 4 are examined, and other set bits require no bytes. A
                    // size larger than needed is accepted, and the extra bytes stay unread.
                    if (size < (if (hasCreatedTime) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    if (hasModifiedTime) {
                        // This mode stores Int times while mode 0 stores Long ones, so the holders
                        // carry different boxed types depending on which record was parsed.
                        modifiedTime.element = input.readInt()
                    }
                    if (hasAccessedTime) {
                        accessedTime.element = input.readInt()
                    }
                    if (hasCreatedTime) {
                        createdTime.element = input.readInt()
                    }
                }
                return p_2.a
            }
        }
    }
}
