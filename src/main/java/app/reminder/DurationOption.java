/*
 * Lists the four reminder durations; each pairs an integer key with an English and an Arabic
 * label, and the key matches the hour count in the English label, from 1 to 4.
 */
package app.reminder;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DurationOption {
    ONE(1, "1 hour", "١ ساعة"),
    TWO(2, "2 hour", "٢ ساعة"),
    THREE(3, "3 hour", "٣ ساعة"),
    FOUR(4, "4 hour", "٤ ساعة");
    
    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ReminderLookup Companion = ReminderLookup.INSTANCE;
    private final String arabicName;
    private final String englishName;
    private final int key;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Stores the key and labels as given, without checks.
     */
    private DurationOption(int key, String englishName, String arabicName) {
        this.key = key;
        this.englishName = englishName;
        this.arabicName = arabicName;
    }

    public final String getArabicName() {
        return this.arabicName;
    }

    public final String getEnglishName() {
        return this.englishName;
    }

    public final int getKey() {
        return this.key;
    }
}
