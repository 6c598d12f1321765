package ae.soldavik.settings.reminder.night_prayer;

// Keeps the view model type and the class name used as its injection lookup key.
public final class SelviDorKeyHolder {

    static SelviDorViewModel keepFieldType;

    /**
     * A plain string, so it does not follow renames of the class.
     */
    public static String lazyClassKeyName = "ae.soldavik.settings.reminder.night_prayer.SelviDorViewModel";
}
