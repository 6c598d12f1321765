/*
 * Keeps the state of SelviDorAlarmManager.syncSelviDorAlarm across suspensions, with the same
 * saved double and four saved values as SelviDorAlarmSyncContinuation, and resumes it through
 * invokeSuspend.
 */
package ae.soldavik.domain.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for manager.syncSelviDorAlarm, which takes only this object.
 */
public final class SyncSelviDorAlarmContinuation extends ContinuationImpl {
    double savedDouble;
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    Object savedValue3;
    int label;
    Object result;
    final SelviDorAlarmManager manager;
    public SyncSelviDorAlarmContinuation(SelviDorAlarmManager nightManager, Continuation<? super SyncSelviDorAlarmContinuation> continuation) {
        super((Continuation) continuation);
        manager = nightManager;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before the label is flagged and the method is called, so both are
        // set when syncSelviDorAlarm runs.
        this.result = result;
        label |= 0x80000000;
        return manager.syncSelviDorAlarm(this);
    }
}
