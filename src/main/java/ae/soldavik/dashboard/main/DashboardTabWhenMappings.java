/*
 * Maps each DashboardTab ordinal to a case number, 1 to 3 in declaration order, so switches over
 * the enum look up this table instead of relying on raw ordinals.
 */
package ae.soldavik.dashboard.main;

/**
 * Ordinal lookup table used when switching over {@link DashboardTab}.
 */
public abstract class DashboardTabWhenMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DashboardTab.values().length];
        // Each assignment catches NoSuchFieldError, so a constant that is absent at runtime leaves
        // its slot at 0 instead of failing class initialization.
        try {
            mapping[DashboardTab.WeatherByDays.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DashboardTab.PrayerByDays.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DashboardTab.UpdateSydeRio.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
