package ae.soldavik.qibladirection;

public enum TurnDirection {
    LEFT,
    RIGHT,
    NONE;

    /**
     * Built once from values(); getEntries returns this same instance on every call.
     */
    private static final m9.a_2 ENTRIES = E4.a_2.p(values());

    public static m9.a_2 getEntries() {
        return ENTRIES;
    }
}
