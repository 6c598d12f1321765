/*
 * Carries NotificationRepositoryImpl.saveNotificationSetting across a suspension. L$0 and L$1 give
 * the method two slots for values it needs after resuming, and invokeSuspend re-enters it with a
 * null request and callback plus this object.
 */
package ae.soldavik.data.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveNotificationSettingContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final NotificationRepositoryImpl this$0;

    public SaveNotificationSettingContinuation(NotificationRepositoryImpl repository, Continuation<? super SaveNotificationSettingContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveNotificationSetting(null, null, this);
    }
}
