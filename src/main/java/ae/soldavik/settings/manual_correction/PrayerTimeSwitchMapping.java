/*
 * Builds a lookup table once, when the class loads. A switch can index it by PrayerName ordinal to
 * pick a branch.
 */
package ae.soldavik.settings.manual_correction;

import app.prayer.lookup.PrayerName;

/**
 * Maps each PrayerName ordinal to a case number from 1 to 6. Ordinals not listed stay 0.
 */
public abstract class PrayerTimeSwitchMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from the enum's values at run time, so every PrayerName ordinal is a
        // valid index.
        int[] iArr = new int[PrayerName.values().length];
        // Each entry has its own try. If a constant is missing from PrayerName at run time, only
        // its slot stays 0 and class loading still succeeds.
        try {
            iArr[PrayerName.SUNRISE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PrayerName.FAJR.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PrayerName.DHUHR.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PrayerName.ASR.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PrayerName.MAGHRIB.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PrayerName.ISHA.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
