package app.result

/**
 * Loading arm of ApiResult: the call has not answered yet.
 */
object ApiLoading : ApiResult<Nothing>
