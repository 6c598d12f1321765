/*
 * Base network error handler that rewrites an HTTP error before returning it. handleHttpError
 * tries to parse errorMessage as ServerErrorModel JSON through the injected Gson. Whether parsing
 * succeeds or throws, it then sets fixed English and Arabic messages, logs the code and model, and
 * returns the same object.
 */
package network3

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.Lazy
import logging.AppLog
import network.NetworkErrorHandler
import app.result.ErrorModel

abstract class BaseErrorHandler : NetworkErrorHandler() {
    /**
     * Must be assigned before handleHttpError runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gson: Lazy<Gson>

    override fun handleHttpError(errorModel: ErrorModel): ErrorModel {
        try {
            val serverErrObj = gson.get().fromJson(
                errorModel.errorMessage, object : TypeToken<ServerErrorModel?>() {}.type
            ) as ServerErrorModel?
            errorModel.errorMessage = "Error while Processing"
            errorModel.errorMessageAR = "خطا اثناء المعالجه"

        } catch (e: Exception) {
            e.printStackTrace()
            errorModel.errorMessage = "Error while Processing"
            errorModel.errorMessageAR = "خطا اثناء المعالجه"
        }

        AppLog.e("handleHttpError errorCode=${errorModel.errorCode} \nerrorMessage=${errorModel.errorMessage} \n errorModel= $errorModel")
        return errorModel
    }
}
