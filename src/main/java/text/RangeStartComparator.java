/*
 * Orders Range objects by their start offsets alone through IntCompare.compare; end offsets play
 * no part.
 */
package text;

import java.util.Comparator;

import util.IntCompare;

public final class RangeStartComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return IntCompare.compare(((Range) t1).start, ((Range) t2).start);
    }
}
