package logging

/**
 * The app's logging entry point: `AppLog.d(...)`, `AppLog.e(...)` or `AppLog.logger`, all writing
 * through the one [Logger].
 */
object AppLog {

    @JvmField
    val logger: Logger = Logger.instance

    @JvmStatic
    fun d(message: String) {
        logger.d(message)
    }

    @JvmStatic
    @JvmOverloads
    fun e(message: String, throwable: Throwable? = null) {
        logger.e(message, throwable)
    }
}
