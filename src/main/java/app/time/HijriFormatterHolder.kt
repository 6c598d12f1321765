package app.time

import android.icu.text.SimpleDateFormat
import android.icu.util.ULocale

/**
 * The form the server gives and takes Hijri dates in: "MM/dd/yyyy" on the Umm al-Qura calendar,
 * with English digits. A new formatter each time: one shared by the threads that read the days
 * parsed some dates wrongly.
 */
object HijriFormatterHolder {
    val hijriServerFormatter: SimpleDateFormat
        get() = SimpleDateFormat("MM/dd/yyyy", ULocale("en@calendar=islamic-umalqura"))
}
