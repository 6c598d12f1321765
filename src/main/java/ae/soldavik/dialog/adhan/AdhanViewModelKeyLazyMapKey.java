package ae.soldavik.dialog.adhan;

public final class AdhanViewModelKeyLazyMapKey {
    /**
     * Never assigned in this class; it only names the AdhanViewModel type.
     */
    static AdhanViewModel keepFieldType;
    // Name under which the view model class is registered.
    public static String lazyClassKeyName = "ae.soldavik.dialog.adhan.AdhanViewModel";
}
