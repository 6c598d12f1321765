package ae.soldavik.settings.reminder.adhan_iqama;

public final class AdhanIqamaKeyHolder2 {

    // class name under which the view model is looked up
    public static String lazyClassKeyName = "ae.soldavik.settings.reminder.adhan_iqama.AdhanReminderSettingsViewModel";

    /**
     * Never assigned, so it stays null and only records the type.
     */
    static AdhanReminderSettingsViewModel keepFieldType;
}
