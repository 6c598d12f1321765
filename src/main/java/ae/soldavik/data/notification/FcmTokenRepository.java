/*
 * Declares one suspending server update for a notification request, reporting through onSuccess
 * with no value or through onError with a String.
 */
package ae.soldavik.data.notification;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface FcmTokenRepository {
    Object updateFCMTokenOrLangOnServer(notification.NotificationRequestModel request, Function0<Unit> onSuccess, Function1<? super String, Unit> onError, Continuation<? super Unit> continuation);
}
