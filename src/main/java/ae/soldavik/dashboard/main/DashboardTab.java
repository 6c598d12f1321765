/*
 * Lists the three dashboard tabs in a fixed declaration order and exposes them as a Kotlin
 * EnumEntries list, built once from values() when the class loads.
 */
package ae.soldavik.dashboard.main;

public enum DashboardTab {
    WeatherByDays,
    PrayerByDays,
    UpdateSydeRio;

    private static final kotlin.enums.EnumEntries entries;

    static {
        DashboardTab[] $values = values();
        entries = kotlin.enums.EnumEntriesKt.enumEntries($values);
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
