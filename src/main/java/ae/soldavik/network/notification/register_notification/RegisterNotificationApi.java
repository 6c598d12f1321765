package ae.soldavik.network.notification.register_notification;

import app.result.ApiResult;

import notification.NotificationRequest;

import coroutine.context.c_2;

public interface RegisterNotificationApi {
    /**
     * The result type is bounded only by the continuation, ApiResult; the return is Object.
     */
    Object updateFCMTokenOrLangOnServer(NotificationRequest notificationRequest, c_2<? super ApiResult> continuation);
}
