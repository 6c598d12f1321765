/*
 * Failure details: a code, a resource id (-1 when unset), messages and an optional cause.
 */
package app.result

data class ErrorModel(
    var errorCode: String? = null,
    val errorMessageResource: Int = -1,
    var errorMessage: String = "",
    var errorMessageAR: String = "",
    val isHttpError: Boolean = false,
    val throwable: Throwable? = null
)
