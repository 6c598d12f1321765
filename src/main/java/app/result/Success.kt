package app.result

/**
 * Success arm of ApiResult; data is untyped and may be null.
 */
data class Success(val data: Any?) : ApiResult
