package network

import com.google.gson.JsonSyntaxException
import ia.o_2
import log.AppLog
import app.result.Error
import app.result.ErrorModel
import java.io.EOFException
import java.io.FileNotFoundException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

abstract class NetworkErrorHandler {
    open var retryCount: Int = 3

    private fun getIOExceptionError(exception: Throwable?): ErrorModel {
        // Only the cause is tested, so an EOFException thrown directly still maps to 598, not 500.
        return if (exception?.cause is EOFException) {
            AppLog.logger.error("EOFException==")
            ErrorModel(code = "500", message = "Internal Server Error, Please try after sometime", messageResourceId = 2131886253, actualErrorMessage = "يرجى التأكد من الإتصال بالشبكة وإعادة المحاولة", exception = exception)
        } else {
            AppLog.logger.error("IOException==")
            ErrorModel(code = "598", message = "Please check your Internet Connection", messageResourceId = 2131886473, actualErrorMessage = "يرجى التأكد من الإتصال بالشبكة وإعادة المحاولة", exception = exception)
        }
    }

    open fun handleErrorException(exception: Throwable): Error {
        return Error(getOnNetworkError(exception))
    }

    companion object {
        /**
         * A new Error is built on every access.
         */
        @JvmStatic
        val defaultErrorInitialization: Error
            get() = Error(ErrorModel(code = "-1", message = "Error while Processing", messageResourceId = 2131886221, actualErrorMessage = "خطا اثناء المعالجه", exception = null))
    }

    open fun getHttpErrorModel(throwable: o_2): ErrorModel {
        // The status code as text is both the switch key and the returned code.
        val str = throwable.r.toString()
        var resId: Int
        var actualMessage: String? = "يرجى التأكد من الإتصال بالشبكة وإعادة المحاولة"
        var isRetryable: Boolean
        val errorResponse = throwable.s
        var errorModel: ErrorModel? = null
        var errorMessage: String
        when (str) {
            "401" -> {
                // The error body is preferred. An empty or missing body falls back to the
                // exception message, then to "UnAuthorized".
                var body = errorResponse?.c?.j()
                if (body == null || body.length == 0) {
                    body = throwable.localizedMessage
                }
                resId = 2131886574
                isRetryable = false
                // Null here makes the returned actualErrorMessage equal to the message taken from
                // the body.
                actualMessage = null
                errorMessage = body ?: "UnAuthorized"
            }

            "502" -> {
                // 502 and 503 keep the default connection text as actualErrorMessage.
                errorMessage = "Bad Gateway,Please try after sometime"
                resId = 2131886139
                isRetryable = false
            }

            "503" -> {
                errorMessage = "Unable to connect the server,Please try after sometime"
                resId = 2131886576
                isRetryable = false
            }

            else -> {
                var body = errorResponse?.c?.j()
                resId = -1
                if (body == null || body.length == 0) {
                    body = throwable.localizedMessage
                }
                errorMessage = body ?: "Error while Processing"
                // Only codes other than 401, 502 and 503 pass through handleHttpError. Its
                // non-null result is returned as is, so the fallback model below is built only for
                // those three codes.
                errorModel = handleHttpError(ErrorModel(code = str, message = errorMessage, actualErrorMessage = "", messageResourceId = -1, isRetryable = true, exception = throwable))
                isRetryable = true
                actualMessage = null
            }
        }
        return errorModel ?: ErrorModel(code = str, message = errorMessage, messageResourceId = resId, actualErrorMessage = actualMessage ?: errorMessage, isRetryable = isRetryable, exception = throwable)
    }

    open fun getOnNetworkError(throwable: Throwable): ErrorModel {
        val logger = AppLog.logger
        val localizedMessage = throwable.localizedMessage
        logger.error("getOnNetworkError $throwable \n$localizedMessage")
        throwable.printStackTrace()
        // Branch order matters. The SSL exceptions, FileNotFoundException, SocketTimeoutException
        // and ConnectException are all IOException subclasses, so they must stay above the
        // IOException branch or they would be reported as 598.
        return when (throwable) {
            is SSLPeerUnverifiedException -> {
                logger.error("Certificate pinning failure!")
                ErrorModel(code = "495", message = "SSl Certificate failed", messageResourceId = 2131886551, actualErrorMessage = "SSl Certificate failed", exception = throwable)
            }

            is SSLHandshakeException -> {
                logger.error("ssl handshake exception!")
                ErrorModel(code = "525", message = "SSl HandShake Exception", messageResourceId = 2131886552, actualErrorMessage = "SSl HandShake Exception", exception = throwable)
            }

            is FileNotFoundException -> {
                logger.error("open failed: EACCES (Permission denied")
                ErrorModel(code = "404", message = "open failed: EACCES (Permission denied)", messageResourceId = 2131886459, actualErrorMessage = "open failed: EACCES (Permission denied)", exception = throwable)
            }

            is SocketTimeoutException, is TimeoutException -> {
                logger.error("$throwable Exception==")
                ErrorModel(code = "599", message = "Internet Connection Timeout", messageResourceId = 2131886254, actualErrorMessage = "خطا اثناء المعالجه", exception = throwable)
            }

            is ConnectException -> {
                logger.error("ConnectException==")
                ErrorModel(code = "503", message = "Unable to connect, Please try after sometime", messageResourceId = 2131886575, actualErrorMessage = "يرجى التأكد من الإتصال بالشبكة وإعادة المحاولة", exception = throwable)
            }

            is IOException -> getIOExceptionError(throwable)

            is JsonSyntaxException -> {
                logger.error("JsonSyntaxException==")
                ErrorModel(code = "422", message = "Unable to parse the response", messageResourceId = 2131886577, actualErrorMessage = "خطا اثناء المعالجه", exception = throwable)
            }

            is o_2 -> getHttpErrorModel(throwable)

            else -> {
                logger.error("Unknown==")
                // A null message falls back to "Error while Processing".
                var message = throwable.message
                if (message == null) {
                    message = "Error while Processing"
                }
                ErrorModel(code = "-1", message = message, messageResourceId = 2131886221, actualErrorMessage = "خطا اثناء المعالجه", exception = throwable)
            }
        }
    }

    /**
     * Returns the model unchanged unless overridden; subclasses can remap HTTP codes that have no
     * branch of their own.
     */
    open fun handleHttpError(errorModel: ErrorModel): ErrorModel {
        return errorModel
    }
}
