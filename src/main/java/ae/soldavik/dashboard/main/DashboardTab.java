package ae.soldavik.dashboard.main;

public enum DashboardTab {
    WeatherByDays,
    PrayerByDays,
    UpdateSydeRio;

    private static final m9.a_2 entries;

    static {
        DashboardTab[] $values = values();
        // Built once from values() when the class loads. getEntries always returns that same
        // object.
        entries = E4.a_2.p($values);
    }

    public static m9.a_2 getEntries() {
        return entries;
    }
}
