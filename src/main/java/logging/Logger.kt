package logging

import timber.log.Timber

/**
 * The app's logger. Everything goes through Timber, so the tree that PrayerApp plants
 * (StackTagTree in debug builds, NoOpTree otherwise) decides whether and where a line is written.
 * `d`/`debug` write debug lines and `e`/`error` error lines.
 */
class Logger {
    fun d(message: String) {
        Timber.d(message)
    }

    fun debug(message: String) = d(message)

    fun e(message: String, throwable: Throwable? = null) {
        if (throwable != null) Timber.e(throwable, message) else Timber.e(message)
    }

    fun error(message: String, throwable: Throwable? = null) = e(message, throwable)

    companion object {
        /** The one logger the app uses (also [AppLog.logger]). */
        @JvmField
        val instance: Logger = Logger()

        fun d(message: String) = instance.d(message)

        fun e(message: String, throwable: Throwable? = null) = instance.e(message, throwable)
    }
}
