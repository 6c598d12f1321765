package ae.soldavik.design_system.util.fold;

/**
 * Ordinals and the entries list follow this declaration order.
 */
public enum FoldPosture {
    NORMAL,
    HALF_OPENED,
    OPENED;

    private static final m9.a_2 $ENTRIES = E4.a_2.p(values());

    public static m9.a_2 getEntries() {
        return $ENTRIES;
    }
}
