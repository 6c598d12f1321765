/*
 * Declares three suspending operations on the same request type. saveNotificationSetting reports
 * through a callback taking a Boolean and a String, while syncSyderioNotificationSetting and
 * upsertSyderioPreference resume their continuation with a Boolean instead.
 */
package ae.soldavik.data.notification;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface NotificationSettingsStore {
    Object saveNotificationSetting(app.request.RequestSaveNotification request, Function2<? super Boolean, ? super String, Unit> onResult, Continuation<? super Unit> continuation);

    Object syncSyderioNotificationSetting(app.request.RequestSaveNotification request, Continuation<? super Boolean> continuation);

    Object upsertSyderioPreference(app.request.RequestSaveNotification request, Continuation<? super Boolean> continuation);
}
