package ae.soldavik.dashboard.main;

// Names the view model class as a lookup key; the field keeps its type referenced.
public final class LazyClassKeyHolder2 {
    static DashboardViewModel keepFieldType;
    /**
     * Holds the same key string as LazyClassKeyHolder; keep both identical.
     */
    public static String lazyClassKeyName = "ae.soldavik.dashboard.main.DashboardViewModel";
}
