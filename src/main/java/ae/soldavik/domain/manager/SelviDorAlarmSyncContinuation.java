/*
 * Resumes SelviDorAlarmManager.selviDorAlarmSync: each invokeSuspend records the incoming result,
 * marks label and calls the method again with this continuation.
 */
package ae.soldavik.domain.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A saved double and four saved values carry selviDorAlarmSync state between resumes.
 */
public final class SelviDorAlarmSyncContinuation extends ContinuationImpl {
    double savedDouble;
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    Object savedValue3;
    /**
     * The low bits hold the suspension point; the sign bit is set on every resume, while the low
     * bits stay unchanged.
     */
    int label;
    Object result;
    final SelviDorAlarmManager manager;
    public SelviDorAlarmSyncContinuation(SelviDorAlarmManager nightManager, Continuation<? super SelviDorAlarmSyncContinuation> continuation) {
        super((Continuation) continuation);
        manager = nightManager;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // The null, 0.0 and null arguments are passed exactly as written; only the final argument
        // is this continuation.
        return manager.selviDorAlarmSync(null, 0.0, null, null, this);
    }
}
