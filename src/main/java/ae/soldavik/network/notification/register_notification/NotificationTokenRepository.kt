/*
 * Sends an FCM token or language update through NotificationApi, retrying thrown exceptions up to
 * the inherited retryCount with a half-second delay after each.
 */
package ae.soldavik.network.notification.register_notification

import api.NotificationApi
import app.result.ApiResult
import app.result.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import network.NetworkErrorHandler
import notification.NotificationRequestModel
import notification.NotificationRetrofitManager

class NotificationTokenRepository(private val notificationRetrofitManager: NotificationRetrofitManager,
                                  private val ioDispatcher: CoroutineDispatcher
) : NetworkErrorHandler(),
    RegisterNotificationApi {

    override suspend fun updateFCMTokenOrLangOnServer(request: NotificationRequestModel): ApiResult<Any> {
        var result: ApiResult<Any> = defaultErrorInitialization

        for (i in 0 until retryCount) {
            try {
                val api: NotificationApi = notificationRetrofitManager.retrofitAPI
                val responseText = api.updateFCMTokenOrLangOnServer(request)
                // A literal "Error" body ends the loop without retrying and returns the current
                // result: the default error on the first attempt, or the error mapped from an
                // earlier exception.
                result = if(responseText=="Error") {
                    result
                } else {
                    Success(responseText)
                }
                return result
            } catch (e: Exception) {
                result = handleErrorException(e)
                // The delay also follows the final failed attempt before the last mapped error is
                // returned.
                delay(500)
            }
        }
        return result
    }


}
