package ae.soldavik.onboarding.syderio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for the suspending syncSyderio, whose saved fields keep its locals across suspension
 * points.
 */
public final class SyderioSyncContinuation extends ContinuationImpl {

    Object savedObject0;

    Object savedObject1;

    int savedInt;

    Object savedObject2;

    int label;

    Object result;

    final SyderioSettingsViewModel this$0;

    public SyderioSyncContinuation(SyderioSettingsViewModel syderioSettingsViewModel, Continuation<? super SyderioSyncContinuation> continuation) {

        super((Continuation<Object>) continuation);
        this.this$0 = syderioSettingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {

        this.result = object;
        // The sign bit tells syncSyderio that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // syncSyderio reads its state from this object, not from the null and 0 arguments.
        return this.this$0.syncSyderio(null, 0, null, this);
    }
}
