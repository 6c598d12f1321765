package ae.soldavik.prayerqibla.utility.IslamicLibrary.prayer;

import ae.soldavik.prayerqibla.utility.IslamicLibrary.prayer.astro.Location;

import com.batoulapps.adhan.Coordinates;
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

    public PrayerTimeCalc(Location location, Method method) {
        this.location = location;
        this.method = method != null ? method : Method.MUSLIM_LEAGUE;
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
                new DateComponents(day.getYear(), day.getMonthValue(), day.getDayOfMonth()), method.parameters());
    }

    private PrayerTime local(Date at) {
        ZoneOffset offset = ZoneOffset.ofTotalSeconds((int) Math.round(location.getOffsetHours() * 3600));
        LocalTime time = Instant.ofEpochMilli(at.getTime()).atOffset(offset).toLocalTime();
        return new PrayerTime(time.getHour(), time.getMinute(), time.getSecond());
    }
}
