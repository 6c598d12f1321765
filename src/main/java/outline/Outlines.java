package outline;

import java.util.HashSet;
import java.util.Map;

/**
 * Small shared snippets the generated Room open delegates call: the last column put of a table's
 * column map followed by the (empty) foreign-key set, and the concatenation of a schema-mismatch
 * message.
 */
public final class Outlines {
    private Outlines() {
    }

    /** Puts {@code value} under {@code key} in {@code map} and returns a new set of the given capacity. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static HashSet putAndNewSet(Map map, Object key, Object value, int capacity) {
        map.put(key, value);
        return new HashSet(capacity);
    }

    /** Joins the four parts in order; objects are written with their toString, null as "null". */
    public static String concat(String first, Object second, String third, Object fourth) {
        return first + second + third + fourth;
    }
}
