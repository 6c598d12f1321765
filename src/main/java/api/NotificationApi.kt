package api

import app.request.RequestSaveNotification
import notification.NotificationRequestModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Notification endpoints of the app's backend. Both answer with a text, "Error" on failure.
 */
interface NotificationApi {
    @POST("api/Notification/UpdateFCMTokenOrLang")
    suspend fun updateFCMTokenOrLangOnServer(@Body request: NotificationRequestModel): String

    @POST("api/Notification/SaveNotificationSetting")
    suspend fun saveNotificationSetting(@Body request: RequestSaveNotification): String
}
