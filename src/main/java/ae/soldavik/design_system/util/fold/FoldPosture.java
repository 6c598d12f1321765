/*
 * Names three fold postures. getEntries returns the entries list built once from values() when the
 * class loads.
 */
package ae.soldavik.design_system.util.fold;

public enum FoldPosture {
    NORMAL,
    HALF_OPENED,
    OPENED;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
