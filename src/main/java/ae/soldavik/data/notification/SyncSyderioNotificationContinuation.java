package ae.soldavik.data.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncSyderioNotificationContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final NotificationRepositoryImpl this$0;

    public SyncSyderioNotificationContinuation(NotificationRepositoryImpl repository, Continuation<? super SyncSyderioNotificationContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        // The request is null on resumption, so syncSyderioNotificationSetting must use the state
        // kept in this object.
        return this.this$0.syncSyderioNotificationSetting(null, this);
    }
}
