package app.result

/**
 * Outcome of one call to the app's backend: [Success] with the parsed body, [Error] with the
 * ErrorModel the error handler built, or [ApiLoading] while the call is still running.
 */
sealed interface ApiResult<out T>
