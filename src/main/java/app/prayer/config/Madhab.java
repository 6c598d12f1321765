/*
 * Offers the two adhan Madhab options with display labels. Lookup by string key is delegated to
 * the MadhabLookup singleton.
 */
package app.prayer.config;

/**
 * Exactly two constants. Each wraps the matching com.batoulapps.adhan.Madhab value with English and Arabic labels and a
 * lowercase string key.
 */
public enum Madhab {

    /**
     * The SHAFI label names three schools, but it still maps to the single adhan SHAFI value.
     */
    SHAFI(
        "Standard (Shafi, Maliki, Hanbali)",
        "معيار (شافعي, مالكي, حنبلي)",
        com.batoulapps.adhan.Madhab.SHAFI,
        "shafi"
    ),
    HANAFI(
        "Hanafi",
        "حنفي",
        com.batoulapps.adhan.Madhab.HANAFI,
        "hanafi"
    );

    private final String englishName;
    private final String arabicName;
    private final com.batoulapps.adhan.Madhab madhab;
    private final String key;

    Madhab(String englishName, String arabicName, com.batoulapps.adhan.Madhab madhab, String key) {
        this.englishName = englishName;
        this.arabicName = arabicName;
        this.madhab = madhab;
        this.key = key;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getArabicName() {
        return arabicName;
    }

    public final String getEnglishName() {
        return englishName;
    }

    /**
     * Returns the adhan library value. It is not the same as the static getMadhab(String) below,
     * which maps a key to one of these constants.
     */
    public final com.batoulapps.adhan.Madhab getMadhab() {
        return madhab;
    }

    public final String getKey() {
        return key;
    }

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final MadhabLookup Companion = MadhabLookup.INSTANCE;

    /**
     * Static forwarder to Companion. The handling of an unknown or null key is left to
     * MadhabLookup.
     */
    public static Madhab getMadhab(String key) {
        return Companion.getMadhab(key);
    }
}
