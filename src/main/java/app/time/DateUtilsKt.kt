/*
 * Parses and formats date strings in the yyyy-MM-dd'T'HH:mm:ss pattern. It also builds Gregorian
 * and Hijri date strings for today or for a day offset from it. The format helpers return the raw
 * input, or an empty string for null, when parsing fails, while calculateDaysDifference lets parse
 * errors propagate. Hijri strings are written by getCurrentIslamicDate and read back by
 * formatHijriDate through the same shared HijriFormatterHolder.hijriServerFormatter, so output of
 * the first can be fed to the second.
 */
@file:JvmName("DateUtilsKt")

package app.time

import android.icu.util.Calendar
import android.icu.text.SimpleDateFormat
import android.icu.util.IslamicCalendar
import android.icu.util.ULocale
import logging.AppLog
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Both strings must match the pattern, and a ParseException is not caught here. TimeUnit.toDays
 * truncates toward zero, so a prayer 36 hours ahead gives 1, one 36 hours behind gives -1, and any
 * gap under a day gives 0.
 */
fun calculateDaysDifference(prayerDateStr: String, currentDateStr: String): Long {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    val prayerDate = format.parse(prayerDateStr)
    val currentDate = format.parse(currentDateStr)

    // Calculate the difference in milliseconds
    val diffInMillis = prayerDate.time - currentDate.time

    // Convert milliseconds to days
    return TimeUnit.MILLISECONDS.toDays(diffInMillis)
}



fun formatDate_ddMMMMyy(dateStr: String?): String {

    val dayFormat = SimpleDateFormat("dd", Locale.ENGLISH)
    // Only the month abbreviation follows the device locale; day and year use English, so their
    // digits are ASCII whatever the device locale, giving the shape dd MMM, yy.
    val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())
    val yearFormat = SimpleDateFormat("yy", Locale.ENGLISH)
    val specialFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)

    // When parsing throws, the input is returned as is, or an empty string if it is null.
    val date = try {
        val parsed = specialFormat.parse(dateStr)
        AppLog.logger.d("formatDate_ddMMMMyy brideNiaDate=$dateStr date=$parsed")
        parsed
    } catch (e: Exception) {
        return dateStr ?: ""
    }
    return "${dayFormat.format(date)} ${monthFormat.format(date)}, ${yearFormat.format(date)}"
}

fun formatEnglishDate(dateStr: String?): String {
    val dayOfWeekFormat = SimpleDateFormat("EEEE", Locale.getDefault())
    val dayFormat = SimpleDateFormat("dd", Locale.ENGLISH)
    val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())
    val yearFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)
    // Unlike the other server-pattern parsers in this file, this one uses the device locale; the
    // result has the shape EEEE, dd MMM, yyyy.
    val specialFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    val date = try {
        specialFormat.parse(dateStr)
    } catch (e: Exception) {
        return dateStr ?: ""
    }

    val dayOfWeek = dayOfWeekFormat.format(date) // e.g., "Monday"
    val day = dayFormat.format(date)             // e.g., "06"
    val month = monthFormat.format(date)         // e.g., "Nov"
    val year = yearFormat.format(date)           // e.g., "2024"

    return "$dayOfWeek, $day $month, $year"
}


fun formatHijriDate(dateStr: String?): String {
    val hijriDate =
        IslamicCalendar(ULocale("@calendar=islamic-umalqura"))
    try {
        // The instant comes from the shared Hijri formatter that getCurrentIslamicDate writes
        // with; a parse failure returns the input, or an empty string for null.
        hijriDate.time = HijriFormatterHolder.hijriServerFormatter.parse(dateStr)
    } catch (e: Exception) {
        return dateStr ?: ""
    }
    // The day and year formatters carry the islamic-umalqura calendar keyword, so they print Hijri
    // fields of the parsed instant; the result has no commas, unlike the Gregorian formats.
    val dayFormat = SimpleDateFormat("dd", ULocale("@calendar=islamic-umalqura"))
    val monthFormat = SimpleDateFormat("MMMM", ULocale("@calendar=islamic-umalqura").toLocale())
    val yearFormat = SimpleDateFormat("yyyy", ULocale("@calendar=islamic-umalqura"))
    return "${dayFormat.format(hijriDate.time)} ${monthFormat.format(hijriDate.time)} ${
        yearFormat.format(
            hijriDate.time
        )
    }"
}

fun getCurrentDate(invertInTheLoop:Int=0): String {
    val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)

    val calendar = Calendar.getInstance()
    // The day is shifted before the time is cleared: invertInTheLoop 1 yields tomorrow at
    // T00:00:00 and -1 yesterday, both in the device's default zone.
    calendar.add(Calendar.DATE, invertInTheLoop)
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    val formatDate = serverFormat.format(calendar.time)

    return formatDate
}

fun getCurrentDateInTimeZone(timeZoneStr: Double = 4.0): String {
    val calendar = Calendar.getInstance()
    // timeZoneStr is a decimal GMT offset in hours: 5.5 gives hours 5 and minutes 30.0, a raw
    // offset of (300 + 30) * 60000 = 19,800,000 ms, while -3.5 gives -3 and -30.0 with matching
    // signs.
    val hours=timeZoneStr.toInt()
    val minutes=(timeZoneStr-hours)*60

    val TimeZone = android.icu.util.TimeZone.getTimeZone("GMT")
    TimeZone.setRawOffset((hours * 60 + minutes.toInt()) * 60 * 1000);
    calendar.timeZone = TimeZone

    val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)

    serverFormat.timeZone = TimeZone;
    // The fields are cleared after the zone is set, so midnight is taken in the target offset
    // rather than the device zone; the formatter shares that zone, so the string ends in
    // T00:00:00.
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0

    val formatDate = serverFormat.format(calendar.time)
    AppLog.logger.d("getCurrentDate InTimeZone yyyy-MM-dd=$formatDate")

    return formatDate
}

fun getCurrentIslamicDate(invertInTheLoop:Int=0,islamiInvert:Int=0): String {


    val hijriDate = IslamicCalendar(ULocale("@calendar=islamic-umalqura"))
    // Both offsets are summed into one day shift, so invertInTheLoop 1 with islamiInvert -1 leaves
    // today.
    hijriDate.add(Calendar.DAY_OF_MONTH, invertInTheLoop+islamiInvert)

    hijriDate[Calendar.HOUR_OF_DAY] = 0
    hijriDate[Calendar.MINUTE] = 0
    hijriDate[Calendar.SECOND] = 0
    hijriDate[Calendar.MILLISECOND] = 0

    // The shared formatter fixes the string's shape, and formatHijriDate parses with the same
    // instance.
    val formatDate = HijriFormatterHolder.hijriServerFormatter.format(hijriDate.time)
    AppLog.logger.d("getCurrentIslamicDate MM/dd/yyyy=$formatDate")

    return formatDate
}
