/*
 * Helpers that cut an AnnotatedString's ranges down to a character window. intersects decides
 * which ranges meet the window. getRangesInWindow and filterAndShiftRanges keep those ranges, clip
 * them to the window and rebase them so the window's start becomes zero.
 */
package text;

import java.util.ArrayList;
import java.util.List;

import helpers.PermissionHelper;

public abstract class RangeUtils {
    public static final AnnotatedString EMPTY_ANNOTATED_STRING = new AnnotatedString(6, "", null);

    /**
     * Returns null for an empty window or when there are no ranges, and returns the original list
     * untouched when the window starts at 0 and reaches the end of the text.
     */
    public static final List getRangesInWindow(AnnotatedString annotatedString, int i, int i2) {
        if (i == i2) {
            return null;
        }
        final List list2 = annotatedString.ranges;
        if (list2 == null) {
            return null;
        }
        if (i == 0 && i2 >= annotatedString.text.length()) {
            return list2;
        }

        ArrayList arrayList = new ArrayList(list2.size());
        int size = list2.size();

        for (int i5 = 0; i5 < size; i5++) {
            Object o = list2.get(i5);
            Range range = (Range) o;
            if (RangeUtils.intersects(i, i2, range.start, range.end)) {
                arrayList.add(o);
            }
        }

        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size2 = arrayList.size();

        for (int i3 = 0; i3 < size2; i3++) {
            Range range = (Range) arrayList.get(i3);
            Object item = range.item;

            int newStart = PermissionHelper.coerceIn(range.start, i, i2);
            int newEnd = PermissionHelper.coerceIn(range.end, i, i2);
            arrayList2.add(new Range(newStart - i, newEnd - i, item));
        }

        return arrayList2;
    }

    /**
     * True when the two intervals overlap in at least one position, or when one contains the
     * other. When containment comes with a shared end, they match only if both or neither are
     * empty. For example, window 2..5 meets the empty range 3..3 but not the empty range 5..5.
     */
    public static final boolean intersects(int start, int end, int rangeStart, int rangeEnd) {
        return Math.max(start, rangeStart) < Math.min(end, rangeEnd)
                || (start <= rangeStart
                && rangeEnd <= end
                && ((end != rangeEnd)
                || ((rangeStart == rangeEnd) == (start == end))))
                || (rangeStart <= start
                && end <= rangeEnd
                && ((rangeEnd != end)
                || ((start == end) == (rangeStart == rangeEnd))));
    }

    /**
     * Throws when start exceeds end, and clamps with max and min directly while keeping each
     * range's tag. Returns null for a null list or when nothing meets the window. For example,
     * window 3..8 and range 1..5 give 0..2.
     */
    public static final ArrayList filterAndShiftRanges(List list, int i, int i2) {
        if (i > i2) {
            throw new IllegalArgumentException(("start (" + i + ") should be less than or equal to end (" + i2 + ")").toString());
        }
        ArrayList result = null;
        if (list != null) {
            ArrayList filtered = new ArrayList(list.size());
            int size = list.size();

            for (int k = 0; k < size; k++) {
                Object obj = list.get(k);
                Range range = (Range) obj;
                if (RangeUtils.intersects(i, i2, range.start, range.end)) {
                    filtered.add(obj);
                }
            }

            ArrayList res = new ArrayList(filtered.size());
            int size3 = filtered.size();

            for (int k = 0; k < size3; k++) {
                Range r = (Range) filtered.get(k);
                res.add(new Range(r.item, Math.max(i, r.start) - i, Math.min(i2, r.end) - i, r.tag));
            }

            if (!res.isEmpty()) {
                result = res;
            }
        }

        return result;
    }
}
