package ae.soldavik.settings.manual_correction;

public final class ManualCorrectionKeyHolder {

    // class name under which the view model is looked up
    public static String lazyClassKeyName = "ae.soldavik.settings.manual_correction.ManualCorrectionViewModel";

    /**
     * Never assigned here, so it stays null and only declares the type.
     */
    static ManualCorrectionViewModel keepFieldType;
}
