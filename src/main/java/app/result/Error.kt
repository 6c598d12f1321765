/*
 * Failure arm of ApiResult, carrying the ErrorModel that describes the failure.
 */
package app.result

data class Error(val errorModel: ErrorModel) : ApiResult<Nothing>
