/*
 * Wraps a java.time HijrahDate and reads its fields, shifting the month so it counts from 0 and
 * formatting names in the caller's locale.
 */
package ae.soldavik.prayerqibla.utility.IslamicLibrary.hijri;

import java.time.chrono.HijrahDate;
import java.time.chrono.HijrahEra;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.util.Locale;

/**
 * A date of the Umm al-Qura calendar; the month counts from 0 (Muharram), as HijriCalc takes it.
 */
public class SimpleHijriDate {
    private final HijrahDate date;

    SimpleHijriDate(HijrahDate date) {
        this.date = date;
    }

    public int getDayOfMonth() {
        return date.get(ChronoField.DAY_OF_MONTH);
    }

    public int getMonth() {
        // MONTH_OF_YEAR runs from 1 to 12, so Muharram gives 0 and Dhu al-Hijjah gives 11, which
        // matches the month argument of HijriCalc.fromUmmAlqura.
        return date.get(ChronoField.MONTH_OF_YEAR) - 1;
    }

    public int getYear() {
        return date.get(ChronoField.YEAR_OF_ERA);
    }

    public String getMonthShortName(Locale locale) {
        return DateTimeFormatter.ofPattern("MMM", locale).format(date);
    }

    public String getEraName(Locale locale) {
        // Every date gets the same AH era, so only the locale changes the text.
        return HijrahEra.AH.getDisplayName(TextStyle.SHORT, locale);
    }
}
