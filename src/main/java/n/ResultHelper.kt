package n

import ae.soldavik.prayerqibla.R
import java.io.IOException

/**
 * The message (a string resource) for a failed request.
 */
object ResultHelper {
    fun error(e: Exception): Int =
        if (e is IOException) R.string.please_check_your_internet_connection else R.string.your_request_cannot_complete
}
