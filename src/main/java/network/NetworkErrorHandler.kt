/*
 * Turns any throwable from a network call into an ErrorModel wrapped in Error.
 * handleErrorException delegates to getOnNetworkError, which picks a case by exception type.
 * IOException subtypes not matched earlier go to getIOExceptionError. HttpException goes to
 * getHttpErrorModel, which branches on the status code and lets subclasses reshape the remaining
 * codes through handleHttpError. The companion supplies a default error with code -1 for callers
 * that need one before any failure occurs.
 */
package network

import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import logging.AppLog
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

    /**
     * Chooses by the exception's cause, not the exception itself: an EOFException cause yields
     * code 500, anything else code 598, and both keep the original exception as throwable.
     */
    private fun getIOExceptionError(exception: Throwable?): ErrorModel {
        return if (exception?.cause is EOFException) {
            AppLog.logger.error("EOFException==")
            ErrorModel(errorCode = "500", errorMessage = "Internal Server Error, Please try after sometime", errorMessageResource = 2131886253, errorMessageAR = "يرجى التأكد من الإتصال بالشبكة وإعادة المحاولة", throwable = exception)
        } else {
            AppLog.logger.error("IOException==")
            ErrorModel(errorCode = "598", errorMessage = "Please check your Internet Connection", errorMessageResource = 2131886473, errorMessageAR = "يرجى التأكد من الإتصال بالشبكة وإعادة المحاولة", throwable = exception)
        }
    }

    /**
     * Wraps whatever getOnNetworkError returns, so a subclass that overrides that method changes
     * this result too.
     */
    open fun handleErrorException(exception: Throwable): Error {
        return Error(getOnNetworkError(exception))
    }

    companion object {
        /**
         * The getter builds a new Error on every access, so callers never share one instance.
         */
        @JvmStatic
        val defaultErrorInitialization: Error
            get() = Error(ErrorModel(errorCode = "-1", errorMessage = "Error while Processing", errorMessageResource = 2131886221, errorMessageAR = "خطا اثناء المعالجه", throwable = null))

        /** The same default error, typed for the caller's result (`getDefaultErrorInitialization<T>()`). */
        @JvmStatic
        @JvmName("defaultErrorInitializationOf")
        fun <T> getDefaultErrorInitialization(): Error = defaultErrorInitialization
    }

    /**
     * Keys on the status code as a string. 401, 502 and 503 build a model here with isHttpError
     * false. Every other code builds a model with isHttpError true and returns whatever
     * handleHttpError gives back for it.
     */
    open fun getHttpErrorModel(throwable: HttpException): ErrorModel {
        val str = throwable.code().toString()
        var resId: Int
        // 502 and 503 keep this default as errorMessageAR. 401 and the other codes set it to null,
        // so errorMessageAR falls back to errorMessage.
        var actualMessage: String? = "يرجى التأكد من الإتصال بالشبكة وإعادة المحاولة"
        var isRetryable: Boolean
        val errorResponse = throwable.response()
        var errorModel: ErrorModel? = null
        var errorMessage: String
        when (str) {
            "401" -> {
                // OkHttp's ResponseBody.string() consumes the body, so it can be read only once
                // per response.
                var body = errorResponse?.errorBody()?.string()
                // An empty or missing body falls back to the exception's localized message, and to
                // the fixed text only if that is null too. For a 401 with an empty body,
                // Retrofit's "HTTP 401 ..." message becomes errorMessage.
                if (body == null || body.length == 0) {
                    body = throwable.localizedMessage
                }
                resId = 2131886574
                isRetryable = false
                actualMessage = null
                errorMessage = body ?: "UnAuthorized"
            }

            "502" -> {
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
                var body = errorResponse?.errorBody()?.string()
                resId = -1
                if (body == null || body.length == 0) {
                    body = throwable.localizedMessage
                }
                errorMessage = body ?: "Error while Processing"
                // The model passed to subclasses has an empty errorMessageAR and resource -1.
                errorModel = handleHttpError(ErrorModel(errorCode = str, errorMessage = errorMessage, errorMessageAR = "", errorMessageResource = -1, isHttpError = true, throwable = throwable))
                isRetryable = true
                actualMessage = null
            }
        }
        // The fallback model is used for 401, 502 and 503. For 401, errorMessageAR becomes the
        // body text because actualMessage is null.
        return errorModel ?: ErrorModel(errorCode = str, errorMessage = errorMessage, errorMessageResource = resId, errorMessageAR = actualMessage ?: errorMessage, isHttpError = isRetryable, throwable = throwable)
    }

    /**
     * Every throwable is logged and its stack trace printed before classification. Case order
     * matters: the SSL, FileNotFoundException, SocketTimeoutException and ConnectException cases
     * are all IOException subclasses. They must stay above the IOException case, or
     * getIOExceptionError would take them.
     */
    open fun getOnNetworkError(throwable: Throwable): ErrorModel {
        val logger = AppLog.logger
        val localizedMessage = throwable.localizedMessage
        logger.error("getOnNetworkError $throwable \n$localizedMessage")
        throwable.printStackTrace()
        return when (throwable) {
            is SSLPeerUnverifiedException -> {
                logger.error("Certificate pinning failure!")
                ErrorModel(errorCode = "495", errorMessage = "SSl Certificate failed", errorMessageResource = 2131886551, errorMessageAR = "SSl Certificate failed", throwable = throwable)
            }

            is SSLHandshakeException -> {
                logger.error("ssl handshake exception!")
                ErrorModel(errorCode = "525", errorMessage = "SSl HandShake Exception", errorMessageResource = 2131886552, errorMessageAR = "SSl HandShake Exception", throwable = throwable)
            }

            is FileNotFoundException -> {
                logger.error("open failed: EACCES (Permission denied")
                ErrorModel(errorCode = "404", errorMessage = "open failed: EACCES (Permission denied)", errorMessageResource = 2131886459, errorMessageAR = "open failed: EACCES (Permission denied)", throwable = throwable)
            }

            is SocketTimeoutException, is TimeoutException -> {
                logger.error("$throwable Exception==")
                ErrorModel(errorCode = "599", errorMessage = "Internet Connection Timeout", errorMessageResource = 2131886254, errorMessageAR = "خطا اثناء المعالجه", throwable = throwable)
            }

            is ConnectException -> {
                logger.error("ConnectException==")
                ErrorModel(errorCode = "503", errorMessage = "Unable to connect, Please try after sometime", errorMessageResource = 2131886575, errorMessageAR = "يرجى التأكد من الإتصال بالشبكة وإعادة المحاولة", throwable = throwable)
            }

            is IOException -> getIOExceptionError(throwable)

            is JsonSyntaxException -> {
                logger.error("JsonSyntaxException==")
                ErrorModel(errorCode = "422", errorMessage = "Unable to parse the response", errorMessageResource = 2131886577, errorMessageAR = "خطا اثناء المعالجه", throwable = throwable)
            }

            is HttpException -> getHttpErrorModel(throwable)

            else -> {
                logger.error("Unknown==")
                // A throwable with no message falls back to the fixed text, with code -1 as in the
                // companion default.
                var message = throwable.message
                if (message == null) {
                    message = "Error while Processing"
                }
                ErrorModel(errorCode = "-1", errorMessage = message, errorMessageResource = 2131886221, errorMessageAR = "خطا اثناء المعالجه", throwable = throwable)
            }
        }
    }

    open fun handleHttpError(errorModel: ErrorModel): ErrorModel {
        return errorModel
    }
}
