/*
 * Forwards a notification request to the registration API and turns the result into a call of
 * either onSuccess or onError. Each branch is logged with Timber, and a loading result calls
 * neither callback.
 */
package ae.soldavik.data.notification

import app.result.ApiLoading
import app.result.Error
import app.result.Success
import ae.soldavik.network.notification.register_notification.RegisterNotificationApi
import notification.NotificationRequestModel
import timber.log.Timber

class GlobalNotificationRepositoryImpl(
    private val globalNotificationDataSource: RegisterNotificationApi,
) : FcmTokenRepository {

    override suspend fun updateFCMTokenOrLangOnServer(notificationRequest: NotificationRequestModel,onSuccess: () -> Unit,onError: (String) -> Unit) {
        when (val data = globalNotificationDataSource.updateFCMTokenOrLangOnServer(notificationRequest)) {
            is Success<*> -> {
                Timber.d("updateFCMTokenOrLangOnServer Repository API Success==${data.data}")
                onSuccess.invoke()
            }
            is Error -> {
                Timber.e("getNews Repository API Error= errorMessage=" + data.errorModel.errorMessage)
                // A null error message is passed on as an empty string, so onError always receives
                // a non-null text.
                onError.invoke(data.errorModel.errorMessage ?: "")
            }
            // Loading is only logged. Neither callback runs, so a caller waiting on one of them is
            // never answered.
            ApiLoading -> {
                Timber.d("updateFCMTokenOrLangOnServer Repository API Loading")
            }
        }
    }
}
