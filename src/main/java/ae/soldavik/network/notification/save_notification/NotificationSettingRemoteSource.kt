/*
 * Saves a notification setting through the Retrofit API held by the manager, retrying up to
 * retryCount times with a 500 ms pause after each thrown exception. The response body is wrapped
 * in Success, or an error result is returned.
 */
package ae.soldavik.network.notification.save_notification

import app.request.RequestSaveNotification
import app.result.ApiResult
import app.result.Success
import kotlinx.coroutines.delay
import network.NetworkErrorHandler
import network3.BaseErrorHandler
import notification.NotificationRetrofitManager

class NotificationSettingRemoteSource(
    private val notificationRetrofitManager: NotificationRetrofitManager
):BaseErrorHandler(),SaveNotificationApi {
    override suspend fun saveNotificationSetting(request: RequestSaveNotification): ApiResult<Any> {
        var errorResult = NetworkErrorHandler.defaultErrorInitialization
        for (i in 0 until retryCount){
            try{
                val response =  notificationRetrofitManager.retrofitAPI.saveNotificationSetting(request)
                // The API reports failure with the literal body "Error"
                if(response == "Error"){
                    // An "Error" body ends the loop without a retry. The result is the default
                    // error on the first attempt, or the error from the previous attempt's
                    // exception.
                    return errorResult
                }
                val success = Success(response)
                return success
            }catch (ex: Exception){
                errorResult = handleErrorException(ex)
                delay(500)
            }
        }
        return errorResult
    }
}
