/*
 * Carries GlobalNotificationRepositoryImpl.updateFCMTokenOrLangOnServer across a suspension.
 * invokeSuspend records the resumed result, sets the resume flag and re-enters the method with all
 * three arguments null, leaving this object's fields as the only state it can continue from.
 */
package ae.soldavik.data.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateFcmTokenContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final GlobalNotificationRepositoryImpl this$0;

    public UpdateFcmTokenContinuation(GlobalNotificationRepositoryImpl repository, Continuation<? super UpdateFcmTokenContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateFCMTokenOrLangOnServer(null, null, null, this);
    }
}
