/*
 * Converts clock-time strings between 12- and 24-hour forms, and turns millisecond durations into
 * short countdown text. It also reads clock strings into calendars or a morning flag. The two
 * conversions and formatTime take their formatters from TimeFormatters, which sets their patterns,
 * and a string that does not match makes parse throw. The other functions use fixed English
 * patterns, and each stands alone.
 */
@file:JvmName("TimeFormatUtilsKt")

package app.time

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

 fun convertTo12HourFormat(time24Hour: String): String {
    val sdf24 = TimeFormatters.timeFormatter24Hour()
    val sdf12 = TimeFormatters.timeFormatter12Hour()
    val date = sdf24.parse(time24Hour)
    return sdf12.format(date)
}

 fun convertTo24HourFormat(time12Hour: String): String {
    val sdf12 = TimeFormatters.timeFormatter12Hour()
    val sdf24 = TimeFormatters.timeFormatter24Hour()
    val date = sdf12.parse(time12Hour)
    return sdf24.format(date)
}

 fun formatDuration(timeInMillis: Long): String {
    // Get days, hours, and minutes from milliseconds
    var days = TimeUnit.MILLISECONDS.toDays(timeInMillis)

    val weeks = days / 7

    if (weeks > 0) {
        days -= 7 * weeks
    }

    // days is reduced to the remainder after whole weeks, while hours, minutes and seconds are
    // each taken modulo their next larger unit.
    val hours = TimeUnit.MILLISECONDS.toHours(timeInMillis) % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillis) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillis) % 60

    // Format with the largest non-zero unit first
    return when {
        (weeks > 0) -> {
            // For example, 9 days 3h gives weeks 1, days 2 and hours 3.
            String.format(Locale.ENGLISH,"%dw %dd %dh %dm", weeks, days, hours, minutes)
        }
        (days > 0) -> {
            String.format(Locale.ENGLISH,"%dd %dh %dm", days, hours, minutes)
        }
        (hours > 0) -> {
            String.format(Locale.ENGLISH,"%dh %dm", hours, minutes)
        }
        (minutes > 0) -> {
            // Seconds are shown only as Now when under a minute remains, e.g. 45,000 ms; 90,000 ms
            // gives 1m, and zero or negative durations fall through to -.
            String.format(Locale.ENGLISH,"%dm", minutes)
        }
        (seconds > 0) -> "Now"
        else->"-"
    }

}


 fun formatDurationInHHMMSS(timeInMillis: Long): String {

    // Get days, hours, and minutes from milliseconds
    val days = TimeUnit.MILLISECONDS.toDays(timeInMillis)
    // Hours wrap modulo 24 and days are not printed, so 25 hours formats as 01:00:00, while
    // 3,723,000 ms gives 01:02:03.
    val hours = TimeUnit.MILLISECONDS.toHours(timeInMillis) % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillis) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillis) % 60

    // Format as HH:mm:ss
    return String.format(Locale.ENGLISH,"%02d:%02d:%02d", hours, minutes, seconds)

}


fun formatTime(timeInMillis: Long):String{
    var date= Date(timeInMillis)
    // The zone and pattern come from the 12-hour formatter that TimeFormatters supplies.
    val sdf= TimeFormatters.timeFormatter12Hour()
    return sdf.format(date)
}

@SuppressLint("SimpleDateFormat")
fun String.getCalendarValue(): Calendar {
    val patterns: MutableList<String> = mutableListOf(
        "HH:mm:ss"
    )
    val indate=Calendar.getInstance()
    // Patterns are tried in order and the first that parses wins; a failed parse is swallowed and
    // the next pattern is tried.
    for (pattern in patterns) {
        try {
            val date = SimpleDateFormat(pattern,Locale.ENGLISH).parse(this)
            if (date != null) {
                // An HH:mm:ss string carries no date, so the date fields become the parser's
                // default epoch day rather than today.
                indate.time = date
                return indate
            }
        } catch (pe: Exception) {
        }
    }

   // If no pattern parses, the calendar still holds the current moment.
   return indate


}

fun isTimeStringMorning(timeStr: String?): Boolean {
  // Anything it cannot read counts as morning: null, empty, not exactly two colon parts, a
  // non-numeric hour, or one outside 0..23. So 08:30 gives true, 14:05 false, and 14:05:00 true
  // because it has three parts.
  if(timeStr==null||timeStr.isEmpty())return true
    val parts = timeStr.split(":")
    if (parts.size != 2) {
        return true
    }
    val hour = parts[0].toIntOrNull() ?: return true
    if (hour in 0..23) {
        return hour in 0..11  // 0-11 = AM, 12-23 = PM
    }
    return true
}
