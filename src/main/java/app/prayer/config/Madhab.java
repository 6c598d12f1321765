package app.prayer.config;

/**
 * Exactly two constants. Each wraps the matching I5.f_2 value with English and Arabic labels and a
 * lowercase string key.
 */
public enum Madhab {

    SHAFI(
        "Standard (Shafi, Maliki, Hanbali)",
        "معيار (شافعي, مالكي, حنبلي)",
        I5.f_2.SHAFI,
        "shafi"
    ),
    HANAFI(
        "Hanafi",
        "حنفي",
        I5.f_2.HANAFI,
        "hanafi"
    );

    private final String englishName;
    private final String arabicName;
    private final I5.f_2 madhab;
    /**
     * Key strings are separate from constant names.
     */
    private final String key;

    Madhab(String englishName, String arabicName, I5.f_2 madhab, String key) {
        this.englishName = englishName;
        this.arabicName = arabicName;
        this.madhab = madhab;
        this.key = key;
    }

    public static m9.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getArabicName() {
        return arabicName;
    }

    public final String getEnglishName() {
        return englishName;
    }

    public final I5.f_2 getMadhab() {
        return madhab;
    }

    public final String getKey() {
        return key;
    }

    /**
     * Entries list SHAFI before HANAFI.
     */
    private static final m9.a_2 $ENTRIES = E4.a_2.p(values());
    public static final MadhabLookup Companion = new MadhabLookup(null);
}
