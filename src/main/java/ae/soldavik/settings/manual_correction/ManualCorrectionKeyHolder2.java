package ae.soldavik.settings.manual_correction;

public final class ManualCorrectionKeyHolder2 {

    // class name under which the view model is looked up
    public static String lazyClassKeyName = "ae.soldavik.settings.manual_correction.ManualCorrectionViewModel";

    /**
     * Never assigned, so it stays null and only names the type.
     */
    static ManualCorrectionViewModel keepFieldType;
}
