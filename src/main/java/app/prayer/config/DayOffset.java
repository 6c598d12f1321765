/*
 * Five day-shift choices from -2 to +2, each carrying English and Arabic labels and an int key
 * equal to the shift.
 */
package app.prayer.config;

public enum DayOffset {

    Minus2("-2 Day", "-٢ يوم", -2),
    Minus1("-1 Day", "-١ يوم", -1),
    Zero("0 Day", "٠ يوم", 0),
    Plus1("+1 Day", "+١ يوم", 1),
    Plus2("+2 Day", "+٢ يوم", 2);

    private final String englishName;
    private final String arabicName;
    private final int key;

    DayOffset(String englishName, String arabicName, int key) {
        this.englishName = englishName;
        this.arabicName = arabicName;
        this.key = key;
    }

    /**
     * Returns EnumEntries built once from values(), so the order is Minus2, Minus1, Zero, Plus1,
     * Plus2.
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
     * Companion refers to HijriCorrectionLookup.INSTANCE, which is shared by every caller.
     */
    public static final HijriCorrectionLookup Companion = HijriCorrectionLookup.INSTANCE;
}
