package ae.soldavik.network.notification.save_notification;

import app.result.ApiResult;

import app.request.SaveNotificationRequest;

import coroutine.context.c_2;

public interface SaveNotificationApi {
    /**
     * The result type is bounded only by the continuation, ApiResult; the return is Object.
     */
    Object saveNotificationSetting(SaveNotificationRequest saveNotificationRequest, c_2<? super ApiResult> continuation);
}
