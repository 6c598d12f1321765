/*
 * Holds the suspended state of BrideNiaSyncManager.executeTask, one saved value plus the resume
 * label and the latest result, and resumes that method by calling it again with this object.
 */
package ae.soldavik.domain.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for BrideNiaSyncManager.executeTask, which is always re-entered with false.
 */
public final class BrideNiaSyncExecuteTaskContinuation extends ContinuationImpl {
    Object savedValue0;
    int label;
    Object result;
    final BrideNiaSyncManager manager;
    public BrideNiaSyncExecuteTaskContinuation(BrideNiaSyncManager syncManager, Continuation<? super BrideNiaSyncExecuteTaskContinuation> continuation) {
        super((Continuation) continuation);
        manager = syncManager;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit and keeps the low bits of label, which record where the
        // method had suspended.
        label |= 0x80000000;
        return manager.executeTask(false, this);
    }
}
