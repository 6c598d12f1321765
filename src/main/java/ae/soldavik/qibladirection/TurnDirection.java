/*
 * Three turn hints; ENTRIES is built once from values() and shared by every getEntries call.
 */
package ae.soldavik.qibladirection;

public enum TurnDirection {
    LEFT,
    RIGHT,
    NONE;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
