package ae.soldavik.dashboard.main;

// Names the view model class as a lookup key; the field keeps its type referenced.
public final class LazyClassKeyHolder {
    static DashboardViewModel keepFieldType;
    /**
     * Non-final and public, so any code can reassign this key.
     */
    public static String lazyClassKeyName = "ae.soldavik.dashboard.main.DashboardViewModel";
}
