/*
 * Wraps a text range packed into one long, with one end in the high 32 bits and the other in the
 * low 32 bits. The static helpers read both ends straight from a long, so callers can work on the
 * packed value without creating a TextRange.
 */
package text;

import packing.RangePacking;
import strings.AddressJoiner;

public final class TextRange {
    public final long packedRange;
    public static final int ZERO_INDEX;
    public static final long ZERO;

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public TextRange(long j) {
        this.packedRange = j;
    }

    public final boolean equals(Object obj) {
        return obj instanceof TextRange && this.packedRange == ((TextRange) obj).packedRange;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedRange);
    }

    public final String toString() {
        return toText(this.packedRange);
    }

    /**
     * Collapsed means both halves are equal, as for a cursor with no selection.
     */
    public static final boolean isCollapsed(long j) {
        return ((int) (j >> 32)) == ((int) (j & 4294967295L));
    }

    public static final int length(long j) {
        return maxIndex(j) - minIndex(j);
    }

    public static final int maxIndex(long j) {
        int end = (int) (j >> 32);
        int start = (int) (j & 4294967295L);
        return end > start ? end : start;
    }

    public static final int minIndex(long j) {
        int end = (int) (j >> 32);
        int start = (int) (j & 4294967295L);
        return end < start ? end : start;
    }

    /**
     * Reversed means the high half is larger. For example, high 7 and low 3 give minIndex 3,
     * maxIndex 7, length 4 and reversed true.
     */
    public static final boolean isReversed(long j) {
        return ((int) (j >> 32)) > ((int) (j & 4294967295L));
    }

    /**
     * Prints the high half first, then the low half.
     */
    public static String toText(long j) {
        StringBuilder b = new StringBuilder();
        b.append("TextRange(");
        b.append((int) (j >> 32));
        b.append(", ");
        return AddressJoiner.finishWith(b, (int) (j & 4294967295L), ')');
    }

    static {
        ZERO_INDEX = 0;
        long zero = RangePacking.pack(0, 0);
        ZERO = zero;
    }

}
