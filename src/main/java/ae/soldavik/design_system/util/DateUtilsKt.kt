/*
 * Formats epoch-millisecond times and server date strings into fixed patterns for display and for
 * sending, and computes year limits relative to the current time. Patterns are held in shared
 * SimpleDateFormat instances with Locale.US, each created on first use. The string helpers return
 * their input unchanged when parsing fails. Time-based helpers use the device's current calendar
 * and default time zone.
 */
@file:JvmName("DateUtilsKt")

package ae.soldavik.design_system.util

import android.icu.util.Calendar
import java.text.SimpleDateFormat
import java.util.Locale

private const val DATE_FORMATTED_UI = "dd/MMM/yyyy"
private const val DATE_FORMATTED_SERVER_POST = "MM/dd/yyyy"
/**
 * hh is the 1–12 hour field, and the pattern has no AM/PM marker, unlike the HH pattern in
 * formatEnglishDate.
 */
private const val DATE_FORMATTED_SERVER = "yyyy-MM-dd'T'hh:mm:ss"
private const val GENERAL_DATE_FORMATTED_UI = "dd MMM, yyyy"

private val uiDateFormat by lazy {
    SimpleDateFormat(DATE_FORMATTED_UI, Locale.US)
}

private val serverPostDateFormat by lazy {
    SimpleDateFormat(DATE_FORMATTED_SERVER_POST, Locale.US)
}

private val serverPostYYMMDDSlashFormat by lazy {
    SimpleDateFormat("yyyy/MM/dd", Locale.US)
}

private val generalUiDateFormat by lazy {
    SimpleDateFormat(GENERAL_DATE_FORMATTED_UI, Locale.US)
}

private val serverDateFormat by lazy {
    SimpleDateFormat(DATE_FORMATTED_SERVER, Locale.US)
}

/**
 * Returns only the year number: in year Y it returns Y - 100.
 */
fun get100YearsBack(): Int {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.YEAR, -100)
    return calendar.get(Calendar.YEAR)
}

fun get18YearsBack(): Int {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.YEAR, -18)
    return calendar.get(Calendar.YEAR)
}

/**
 * Returns the same day and time 18 years earlier. Calendar.add moves a leap day to the last day of
 * that month.
 */
fun get18YearsBackTimeInMs(): Long {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.YEAR, -18)
    return calendar.timeInMillis
}

fun getFormattedServerPostDate(timeInMillis: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeInMillis
    val formated = serverPostDateFormat.format(calendar.time)
    return formated
}

fun getCurrentYear(): Int {
    val calendar = Calendar.getInstance()
    return calendar.get(Calendar.YEAR)
}

/**
 * Parses using the device's default locale and a 24-hour pattern, then outputs English month
 * abbreviations.
 */
fun String.formatEnglishDate(): String {
    val desiredFormat =
        android.icu.text.SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

    val parseFormat = android.icu.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    val date = try {
        parseFormat.parse(this)
    } catch (e: Exception) {
        // This returns from the whole function, so unparseable text comes back unchanged.
        return this
    }
    return desiredFormat.format(date)
}

fun getFormattedUIDate(timeInMillis: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeInMillis
    val format = uiDateFormat.format(calendar.time)
    return format
}

fun getFormattedYYMMDDSlash(timeInMillis: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeInMillis
    val format = serverPostYYMMDDSlashFormat.format(calendar.time)
    return format
}

/**
 * Parses with the 12-hour server pattern and renders it as "dd MMM, yyyy". On a parse failure it
 * returns the original string.
 */
fun String.getServerToUIFormattedDate(): String {
    val calendar = Calendar.getInstance()
    try {
        calendar.time = serverDateFormat.parse(this)
    } catch (e: Exception) {
        return this
    }
    return generalUiDateFormat.format(calendar.time)
}

fun getServerToUIFormattedDate(timeInMillis: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeInMillis
    return generalUiDateFormat.format(calendar.time)
}
