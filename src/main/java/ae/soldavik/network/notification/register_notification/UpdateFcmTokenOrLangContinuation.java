/*
 * Keeps the suspended state of NotificationTokenRepository.updateFCMTokenOrLangOnServer: the I$,
 * L$ and label fields hold its locals and resume point, and invokeSuspend re-enters that method
 * with this object.
 */
package ae.soldavik.network.notification.register_notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateFcmTokenOrLangContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final NotificationTokenRepository this$0;

    public UpdateFcmTokenOrLangContinuation(NotificationTokenRepository notificationTokenRepository, Continuation<? super UpdateFcmTokenOrLangContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = notificationTokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, the set sign bit tells the re-entered method that
        // it is resuming this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateFCMTokenOrLangOnServer(null, this);
    }
}
