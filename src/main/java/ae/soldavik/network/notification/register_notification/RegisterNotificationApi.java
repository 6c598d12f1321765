/*
 * Declares a suspending call that sends a NotificationRequestModel to the server and returns an
 * ApiResult through the continuation.
 */
package ae.soldavik.network.notification.register_notification;

import kotlin.coroutines.Continuation;
import app.result.ApiResult;

import notification.NotificationRequestModel;

public interface RegisterNotificationApi {
    Object updateFCMTokenOrLangOnServer(NotificationRequestModel notificationRequest, Continuation<? super ApiResult> continuation);
}
