package utils;

import ae.soldavik.prayerqibla.model.PrayerTimeModel;

import android.content.Context;

import java.util.List;

import settings.AppSettings;

/**
 * The prayer times kept for the manual settings: the server's days that the home fetched last (AppSettings).
 */
public class PrayerTimeCache {
    private static PrayerTimeCache instance;

    private PrayerTimeCache() {
    }

    public static synchronized PrayerTimeCache getInstance(Context context) {
        if (instance == null) {
            instance = new PrayerTimeCache();
        }
        return instance;
    }

    /** The kept days; null when none are kept. */
    public List<PrayerTimeModel> getPrayerTimes() {
        return AppSettings.getInstance().getServerPrayerTimes();
    }
}
