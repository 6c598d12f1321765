/*
 * Converts between decimal GMT offsets such as 5.5, zone ids and the device's local time, and
 * computes how far away a prayer time is. Clock times arrive as HH:mm:ss or hh:mm a strings, and
 * date-times as yyyy-MM-dd'T'HH:mm:ss. getRemainingTime builds on
 * getCurrentAndPrayerTimeForComparison, which places the current clock time and the prayer time on
 * today's date so they can be subtracted. getTimeFromTimeZone builds on convertDecimalToTime. The
 * functions share no state.
 */
@file:JvmName("PrayerTimeUtilsKt")

package app.time

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun addHoursToDateTime(originalDateTime: String, hours: Int): String {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    // Calendar.add rolls over into adjacent days, so T23:00:00 plus 2 gives the next day at
    // T01:00:00, and negative hours subtract.
    val calendar = Calendar.getInstance()
    try {
        // Parse the original date string into Date
        calendar.time = format.parse(originalDateTime)
    } catch (e: Exception) {
        // A string that fails to parse is only logged, leaving the calendar at the current moment,
        // so the hours are then added to now.
        e.printStackTrace()
    }

    // Add the specified hours
    calendar.add(Calendar.HOUR_OF_DAY, hours)

    // Return the updated time as a formatted string
    return format.format(calendar.time)
}

fun calculateDuration(startTime: String, endTime: String): Float {
    // Both times are parsed onto the same default day, so the difference never wraps past
    // midnight: 09:00 AM to 10:30 AM gives 5,400,000 ms, while 11:00 PM to 01:00 AM gives a
    // negative value.
    val format = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    val start = format.parse(startTime)
    val end = format.parse(endTime)

    return if (start != null && end != null) {
        val diffInMillis = end.time - start.time
        diffInMillis.toFloat()  // Return duration in milliseconds
    } else {
        0f
    }
}


/**
 * The sign comes from value itself rather than from the whole-hour part, so -0.5 still yields
 * GMT-00:30.
 */
fun convertDecimalToTime(value: Double): String {
    // Convert the decimal part into hours and minutes
    val hours = (Math.abs(value) * 60).toInt()
    // hours holds the absolute offset in whole minutes, e.g. 5.5 gives 330, which minutes and
    // remainingMinutes split into 5 and 30.
    val minutes = hours / 60
    val remainingMinutes = hours % 60
    // Any remainder above 20 minutes is written as 30 and smaller ones are kept, so 5.75 gives
    // GMT+05:30 while 5.25 gives GMT+05:15.
    val timeZoneStr=if(remainingMinutes>20) 30 else remainingMinutes

    // Format as a GMT+HH:MM or GMT-HH:MM zone id
    return "GMT${if (value < 0) "-" else "+"}${String.format(Locale.ENGLISH,"%02d",minutes)}:${String.format(Locale.ENGLISH,"%02d",timeZoneStr)}"
}


fun convertToLocalTime(prayerDateTime: String, timeZoneStr: Double): ZonedDateTime {

    // Parse the prayer's date and time in ISO format
    val localDateTime = LocalDateTime.parse(prayerDateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))


    // Unlike convertDecimalToTime, fractional offsets are kept exactly, so 5.75 becomes 5 hours 45
    // minutes.
    val hours = timeZoneStr.toInt()
    // For a negative offset such as -3.5 both parts are negative (-3 and -30), as
    // ZoneOffset.ofHoursMinutes requires; offsets beyond 18 hours either way make it throw.
    val minutes = ((timeZoneStr - hours) * 60)

    // Create a ZonedDateTime from the prayer's date and time in the source time zone
    val sourceZonedDateTime = ZonedDateTime.of(
        localDateTime,
        ZoneId.ofOffset("GMT", ZoneOffset.ofHoursMinutes(hours, minutes.toInt()))
    )

    // Convert the ZonedDateTime to the local device's time zone
    val localZonedDateTime =
        sourceZonedDateTime.withZoneSameInstant(ZoneId.systemDefault())

    // The result is the same instant on the device clock: T12:00:00 at offset 4.0 becomes 13:30 on
    // a device at GMT+05:30.
    return localZonedDateTime
}

fun getCurrentAndPrayerTimeForComparison(nextPrayerTime:String,currentMillis:Long,iLoop:Int=0): Pair<Long, Long> {
    val currentTime = Calendar.getInstance()
    currentTime.timeInMillis = currentMillis

    // Only the clock fields of currentMillis, read in the device zone, are kept; they are copied
    // onto today's date below, so both values share a date whatever day currentMillis falls on.
    val currentHour = currentTime[Calendar.HOUR_OF_DAY]
    val currentMinute = currentTime[Calendar.MINUTE]
    val currentSecond = currentTime[Calendar.SECOND]

    // nextPrayerTime must split on colons into at least three integers; fewer parts or non-digits
    // throw.
    val (prayerHour, prayerMinute, prayerSecond) = nextPrayerTime.split(":").map { it.toInt() }

    val prayerTime = Calendar.getInstance()
    prayerTime[Calendar.HOUR_OF_DAY] = prayerHour
    prayerTime[Calendar.MINUTE] = prayerMinute
    prayerTime[Calendar.SECOND] = prayerSecond
    prayerTime[Calendar.MILLISECOND] = 0

    // iLoop shifts only the prayer time, so 1 compares against the same clock time tomorrow.
    prayerTime.add(Calendar.DATE, iLoop)

    val prayerTimeInMillis = prayerTime.timeInMillis

    val currentTimeLocal = Calendar.getInstance()
    currentTimeLocal[Calendar.HOUR_OF_DAY] = currentHour
    currentTimeLocal[Calendar.MINUTE] = currentMinute
    currentTimeLocal[Calendar.SECOND] = currentSecond
    currentTimeLocal[Calendar.MILLISECOND] = 0

    val currentTimeInMillis = currentTimeLocal.timeInMillis

    // The pair is ordered prayer first and current second, matching the destructuring in
    // getRemainingTime.
    return Pair(prayerTimeInMillis, currentTimeInMillis)
}

fun getCurrentTimeInTimeZone(timeZone:Float,currentMillis:Long): Long {
    val hours = timeZone.toInt()
    val minutes = (timeZone - hours) * 60

    val hoursInMillis = TimeUnit.HOURS.toMillis(hours.toLong())
    val minutesInMillis = TimeUnit.MINUTES.toMillis(minutes.toInt().toLong())

    // A 5.5 offset gives 18,000,000 + 1,800,000 = 19,800,000 ms.
    val offsetMillis = hoursInMillis + minutesInMillis

    // Shift the current time by the target zone's offset
    val serverTimeMillis = currentMillis+offsetMillis

    // Remove the device's raw offset
    val defaultTimeZone = TimeZone.getDefault()
    // After the device's raw offset is subtracted, the returned millis read in the device zone
    // show the target zone's clock; rawOffset leaves out daylight saving. With the device at +4
    // and a target of 5.5, the net shift is 19,800,000 - 14,400,000 = 5,400,000 ms.
    val offsetInMilliseconds = defaultTimeZone.rawOffset
    val calculateToTimeZoneLoacl=serverTimeMillis-offsetInMilliseconds

    return calculateToTimeZoneLoacl

}

fun getRemainingTime(nextPrayerTime: String, currentMillis:Long, iLoop:Int=0): Long? {
    val (prayerTimeInMillis, currentTimeInMillis)= getCurrentAndPrayerTimeForComparison(nextPrayerTime,currentMillis,iLoop)
    // Prayer 13:15:00 at 12:00:30 gives 4,470,000 ms and an equal time gives 0; a time already
    // passed gives null rather than a negative value, and iLoop 1 measures to tomorrow's
    // occurrence instead.
    if (prayerTimeInMillis >= currentTimeInMillis) {
        // Prayer is upcoming today
        return prayerTimeInMillis-currentTimeInMillis
    }
    return null
}

fun getTimeFromTimeZone(timeZoneStr:String?): String{
    if(timeZoneStr==null||timeZoneStr=="")return ""
    val tz=convertDecimalToTime(timeZoneStr.toDouble())
    val format = SimpleDateFormat("hh:mm a", Locale.US)
    // The id goes through convertDecimalToTime's rounding, so 5.75 shows the clock at GMT+05:30;
    // the current moment is formatted in that zone as hh:mm a.
    format.timeZone = TimeZone.getTimeZone(tz)
    return format.format(Date())
}
