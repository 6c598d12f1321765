package ae.soldavik.dialog.prayer_preference;

public final class LazyKeyHolderB {

    // Class name used as a lazy map key; must match the class of keepFieldType.
    public static String lazyClassKeyName = "ae.soldavik.dialog.prayer_preference.PrayerReminderViewModel";

    /**
     * Declared but never assigned in this class, so it stays null.
     */
    static PrayerReminderViewModel keepFieldType;

}
