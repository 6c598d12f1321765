package ae.soldavik.prayerqibla.utility.IslamicLibrary.prayer.astro;

/**
 * A place for the prayer calculation: its coordinates, its hours from UTC and its daylight-saving hours.
 */
public class Location {
    private final double degreeLat;
    private final double degreeLong;
    private final double gmtDiff;
    private final int dst;

    public Location(double degreeLat, double degreeLong, double gmtDiff, int dst) {
        this.degreeLat = degreeLat;
        this.degreeLong = degreeLong;
        this.gmtDiff = gmtDiff;
        this.dst = dst;
    }

    public double getDegreeLat() {
        return degreeLat;
    }

    public double getDegreeLong() {
        return degreeLong;
    }

    /** The place's offset from UTC in hours, daylight saving included. */
    public double getOffsetHours() {
        return gmtDiff + dst;
    }
}
