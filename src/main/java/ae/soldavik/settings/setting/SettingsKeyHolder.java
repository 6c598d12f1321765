package ae.soldavik.settings.setting;

// Keeps the view model type and the class name used as its injection lookup key.
public final class SettingsKeyHolder {

    static SyderioSettingsViewModel keepFieldType;

    /**
     * A plain string, so it does not follow renames of the class.
     */
    public static String lazyClassKeyName = "ae.soldavik.settings.setting.SyderioSettingsViewModel";
}
