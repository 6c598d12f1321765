package ae.soldavik.dialog.system_tone;

/**
 * Keeps the view model class reachable together with its class key.
 * */
public final class ToneClassKeepHolderOne {
    static SystemToneViewModel keepFieldType;
    /**
     * Public and non-final, so any code can reassign this key.
     */
    public static String lazyClassKeyName = "ae.soldavik.dialog.system_tone.SystemToneViewModel";
}
