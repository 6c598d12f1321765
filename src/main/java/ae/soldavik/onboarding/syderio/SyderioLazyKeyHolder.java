package ae.soldavik.onboarding.syderio;

/**
 * Holds the same key string as SyderioLazyKeyProvider, so change both together.
 */
public final class SyderioLazyKeyHolder {

    static SyderioSettingsViewModel keepFieldType;

    // Class name under which the view model is keyed.
    public static String lazyClassKeyName = "ae.soldavik.onboarding.syderio.SyderioSettingsViewModel";

}
