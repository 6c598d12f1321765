package ae.soldavik.prayerqibla.utility.IslamicLibrary.prayer;

/**
 * A time of day at the place: hour, minute and second.
 */
public class PrayerTime {
    private final int hour;
    private final int minute;
    private final int second;

    PrayerTime(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }
}
