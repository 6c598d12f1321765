/*
 * Mirrors KeepAliveHolderA: PrayerViewModel's class name plus a static field of that type.
 */
package ae.soldavik.prayerqibla.ui;

public final class KeepAliveHolderB {
    public static String lazyClassKeyName = "ae.soldavik.prayerqibla.ui.PrayerViewModel";
    static PrayerViewModel keepFieldType;
}
