package ae.soldavik.prayerqibla.utility.IslamicLibrary.prayer;

import java.util.List;

/**
 * One day's six times at the place: 0 Fajr, 1 Shuruq (sunrise), 2 Dhuhr, 3 Asr, 4 Maghrib, 5 Isha.
 */
public class PrayerTimes {
    private final List<PrayerTime> times;

    PrayerTimes(List<PrayerTime> times) {
        this.times = times;
    }

    public PrayerTime get(int index) {
        return times.get(index);
    }
}
