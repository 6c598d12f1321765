package ae.soldavik.dialog.system_tone;

/**
 * Keeps the view model class reachable together with its class key.
 * */
public final class ToneClassKeepHolderTwo {
    static SystemToneViewModel keepFieldType;
    /**
     * Same key string as ToneClassKeepHolderOne; change both together.
     */
    public static String lazyClassKeyName = "ae.soldavik.dialog.system_tone.SystemToneViewModel";
}
