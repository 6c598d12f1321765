package ae.soldavik.settings.reminder.adhan_iqama;

public final class AdhanIqamaKeyHolder {

    // class name under which the view model is looked up
    public static String lazyClassKeyName = "ae.soldavik.settings.reminder.adhan_iqama.AdhanReminderSettingsViewModel";

    /**
     * Left null here. Only its declared type matters.
     */
    static AdhanReminderSettingsViewModel keepFieldType;
}
