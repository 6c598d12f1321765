package app.time

import android.icu.text.SimpleDateFormat
import android.icu.util.ULocale

/**
 * The form the server gives and takes Hijri dates in: "MM/dd/yyyy" on the Umm al-Qura calendar,
 * with English digits.
 */
object HijriFormatterHolder {
    val hijriServerFormatter: SimpleDateFormat =
        SimpleDateFormat("MM/dd/yyyy", ULocale("en@calendar=islamic-umalqura"))
}
