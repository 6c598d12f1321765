package ae.soldavik.dialog.adhan;

public final class AdhanViewModelBindsLazyMapKey {
    /**
     * Never assigned here. Uses the same key string as AdhanViewModelKeyLazyMapKey.
     */
    static AdhanViewModel keepFieldType;
    // Name under which the view model class is registered.
    public static String lazyClassKeyName = "ae.soldavik.dialog.adhan.AdhanViewModel";
}
