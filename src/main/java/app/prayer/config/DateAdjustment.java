/*
 * Three hour-adjustment choices, each pairing English and Arabic labels with an int key of -1, 0
 * or 1.
 */
package app.prayer.config;

public enum DateAdjustment {

    Auto("Auto", "تلقائي", 0),
    MinusOne("-1 hour", "-١ ساعة", -1),
    PlusOne("+1 hour", "+١ ساعة", 1);

    private final String englishName;
    private final String arabicName;
    private final int key;

    DateAdjustment(String englishName, String arabicName, int key) {
        this.englishName = englishName;
        this.arabicName = arabicName;
        this.key = key;
    }

    /**
     * Returns EnumEntries built once from values(), in declaration order.
     */
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getArabicName() {
        return arabicName;
    }

    public final String getEnglishName() {
        return englishName;
    }

    public final int getKey() {
        return key;
    }

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Companion refers to the shared IntKeyEnumLookup singleton and is set after $ENTRIES during
     * class initialization.
     */
    public static final IntKeyEnumLookup Companion = IntKeyEnumLookup.INSTANCE;

}
