/*
 * Keeps the resume state of DevicePreferenceSyncManager.executeTask, one saved value, a label and
 * the last result, and re-enters that method on each resume.
 */
package ae.soldavik.domain.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteTaskContinuation extends ContinuationImpl {
    Object savedValue0;
    int label;
    Object result;
    final DevicePreferenceSyncManager syncManager;
    public ExecuteTaskContinuation(DevicePreferenceSyncManager manager, Continuation<? super ExecuteTaskContinuation> continuation) {
        super((Continuation) continuation);
        syncManager = manager;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit without touching the low bits that hold the suspension point.
        label |= 0x80000000;
        return syncManager.executeTask(false, this);
    }
}
