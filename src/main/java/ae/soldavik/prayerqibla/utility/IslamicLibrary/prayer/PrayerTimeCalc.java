package ae.soldavik.prayerqibla.utility.IslamicLibrary.prayer;

import ae.soldavik.prayerqibla.utility.IslamicLibrary.prayer.astro.Location;

import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.HighLatitudeRule;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerAdjustments;
import com.batoulapps.adhan.data.DateComponents;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Date;

/**
 * The prayer times of a place by a convention, computed by the adhan library and given in the place's own hours
 * (its offset from UTC).
 */
public class PrayerTimeCalc {
    /** Imsak: this many minutes before Fajr. */
    private static final int IMSAK_MINUTES = 10;

    private final Location location;
    private final Method method;
    private final CalculationParameters params;

    public PrayerTimeCalc(Location location, Method method) {
        this.location = location;
        this.method = method != null ? method : Method.MUSLIM_LEAGUE;
        this.params = this.method.parameters();
    }

    /**
     * As the older settings give them: Hanafi or standard Asr, the high-latitude rule (1 middle of the night, 2 a
     * seventh of the night, else angle-based) and the corrections in minutes of Fajr, Dhuhr, Asr, Maghrib and Isha.
     */
    public PrayerTimeCalc(Location location, Method method, boolean hanafi, int highLatitude, int[] corrections) {
        this(location, method);
        params.madhab = hanafi ? Madhab.HANAFI : Madhab.SHAFI;
        params.highLatitudeRule = highLatitude == 1 ? HighLatitudeRule.MIDDLE_OF_THE_NIGHT
                : highLatitude == 2 ? HighLatitudeRule.SEVENTH_OF_THE_NIGHT : HighLatitudeRule.TWILIGHT_ANGLE;
        params.adjustments = new PrayerAdjustments(corrections[0], 0, corrections[1], corrections[2], corrections[3],
                corrections[4]);
    }

    /** The times of the day that [date] falls on in the device's time zone. */
    public PrayerTimes getPrayerTimes(Date date) {
        com.batoulapps.adhan.PrayerTimes t = compute(date);
        return new PrayerTimes(Arrays.asList(local(t.fajr), local(t.sunrise), local(t.dhuhr), local(t.asr),
                local(t.maghrib), local(t.isha)));
    }

    public PrayerTime getImsak(Date date) {
        Date fajr = compute(date).fajr;
        return local(new Date(fajr.getTime() - IMSAK_MINUTES * 60_000L));
    }

    private com.batoulapps.adhan.PrayerTimes compute(Date date) {
        LocalDate day = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        return new com.batoulapps.adhan.PrayerTimes(new Coordinates(location.getDegreeLat(), location.getDegreeLong()),
                new DateComponents(day.getYear(), day.getMonthValue(), day.getDayOfMonth()), params);
    }

    private PrayerTime local(Date at) {
        ZoneOffset offset = ZoneOffset.ofTotalSeconds((int) Math.round(location.getOffsetHours() * 3600));
        LocalTime time = Instant.ofEpochMilli(at.getTime()).atOffset(offset).toLocalTime();
        return new PrayerTime(time.getHour(), time.getMinute(), time.getSecond());
    }
}
