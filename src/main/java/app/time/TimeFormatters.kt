package app.time

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The clock formats of prayer times: "HH:mm:ss" as the server and the database hold them, and
 * "hh:mm a" as shown in 12-hour mode. A new formatter on each call, since SimpleDateFormat is not
 * thread-safe.
 */
object TimeFormatters {
    fun timeFormatter24Hour(): SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)

    fun timeFormatter12Hour(): SimpleDateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
}
