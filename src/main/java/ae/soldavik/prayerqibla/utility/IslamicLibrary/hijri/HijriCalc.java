package ae.soldavik.prayerqibla.utility.IslamicLibrary.hijri;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.HijrahDate;
import java.util.Date;

/**
 * Umm al-Qura conversions in the device's time zone, done by java.time's Hijrah calendar (Umm al-Qura).
 */
public class HijriCalc {

    public static SimpleHijriDate toUmmAlqura(Date date) {
        LocalDate day = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        return new SimpleHijriDate(HijrahDate.from(day));
    }

    /** The start of the day of an Umm al-Qura date; month counts from 0. */
    public static Date fromUmmAlqura(int year, int month, int day) {
        LocalDate gregorian = LocalDate.from(HijrahDate.of(year, month + 1, day));
        return Date.from(gregorian.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
