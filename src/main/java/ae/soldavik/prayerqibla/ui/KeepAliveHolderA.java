/*
 * Holds PrayerViewModel's class name as a string and a static field of that type.
 */
package ae.soldavik.prayerqibla.ui;

public final class KeepAliveHolderA {
    public static String lazyClassKeyName = "ae.soldavik.prayerqibla.ui.PrayerViewModel";
    static PrayerViewModel keepFieldType;
}
