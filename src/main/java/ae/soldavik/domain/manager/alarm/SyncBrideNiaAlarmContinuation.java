/*
 * Holds the suspended state of BrideNiaAlarmSyncer.syncBrideNiaAlarm and resumes it by passing
 * this continuation back to that method after recording the result.
 */
package ae.soldavik.domain.manager.alarm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for syncBrideNiaAlarm: a double and two saved values.
 */
public final class SyncBrideNiaAlarmContinuation extends ContinuationImpl {
    double savedDouble;
    Object savedValue0;
    Object savedValue1;
    int label;
    Object result;
    final BrideNiaAlarmSyncer syncer;
    public SyncBrideNiaAlarmContinuation(BrideNiaAlarmSyncer specialSyncer, Continuation<? super SyncBrideNiaAlarmContinuation> continuation) {
        super((Continuation) continuation);
        syncer = specialSyncer;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added; the low bits of label still mark the suspension point.
        label |= 0x80000000;
        return syncer.syncBrideNiaAlarm(this);
    }
}
