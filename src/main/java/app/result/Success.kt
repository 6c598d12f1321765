package app.result

/**
 * Success arm of ApiResult; data is the parsed body and may be null.
 */
data class Success<out T>(val data: T) : ApiResult<T>
