/*
 * Declares a suspending call that saves notification settings from a RequestSaveNotification and
 * returns an ApiResult through the continuation.
 */
package ae.soldavik.network.notification.save_notification;

import kotlin.coroutines.Continuation;
import app.result.ApiResult;

import app.request.RequestSaveNotification;

public interface SaveNotificationApi {
    Object saveNotificationSetting(RequestSaveNotification saveNotificationRequest, Continuation<? super ApiResult> continuation);
}
